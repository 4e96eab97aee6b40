/*
 * Supplies the bean icons for welbeTix: a 16x16 or 32x32 colour image loaded by name relative to
 * this class, and null for any other icon kind.
 */
package welbeTix;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class welbeTixBeanInfo extends SimpleBeanInfo {
    public welbeTixBeanInfo(){	
    }
    public Image getIcon(int iconKind) {
         Image icon=null;
         switch(iconKind){
             case java.beans.BeanInfo.ICON_COLOR_16x16:
                icon=loadImage("welbeTix.gif");break;
             case java.beans.BeanInfo.ICON_COLOR_32x32:
                icon=loadImage("welbeTixL.gif");break;
         }    
         return icon;
    }
        
}
