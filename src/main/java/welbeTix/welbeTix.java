/*
 * Shows a small lens window as a Swing internal frame, plus a separate handle frame with two
 * buttons that is added to the parent frame's content pane, and keeps the two moving together. The
 * lens places the handle centred under its bottom edge, overlapping it by 15 pixels. Moving the
 * handle moves the lens back to the matching spot. Construct it, then call initComponent before
 * showing or moving it.
 */
package welbeTix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

public class welbeTix extends JInternalFrame {
    lensHands lensHand;
    int lensWidth=150;
    int lensHeight=100;
    int lensHandWidth=30;
    int lensHandHeight=55;

    int lensPosX=0;
    int lensPosY=0;

    int currentPosX=0;
    int currentPosY=0;

    int lastPosX=0;
    int lastPosY=0;

    Color background=Color.white;

    boolean startMoving=false;
    boolean firstTime=true;

 /**
  * Handle frame; it keeps its own copy of its size so that paint fills exactly the area set
  * through setSize.
  */
 public class lensHands extends JInternalFrame{    
    Color background;
    int lensHandWidth;
    int lensHandHeight;
        
    JButton zoomIn; 
    JButton zoomOut;
    /**
     * The layout is absolute, so the button sizes and locations set here are final; initComponent
     * calls this after the handle has been sized and shown.
     */
    public void initLensHand(){
        getContentPane().setLayout(null);
        getContentPane().add(zoomIn);
        getContentPane().add(zoomOut);
        
        zoomIn.setSize(50,23);
        zoomIn.setLocation(3,0);
        zoomIn.setVisible(true);
        zoomIn.setBackground(Color.blue); 
        
        zoomOut.setSize(50,25);
        zoomOut.setLocation(3,25);
        zoomOut.setVisible(true);
        zoomOut.setBackground(Color.green); 
    }    
    public void setSize(int width, int height){
        super.setSize(width,height);
        this.lensHandWidth=width;
        this.lensHandHeight=height;        
     }
     
    public void setBackground(Color newBackground){
        this.background=newBackground;
        if(getGraphics()!=null){
           paint(getGraphics());
        }
    }

    /**
     * The side lines start at y 15, the same depth by which the handle is placed over the lens's
     * bottom edge.
     */
    public void paint(Graphics g){
        g.setColor(background);
        g.fillRect(0,0,lensHandWidth,lensHandHeight);
        
        g.setColor(Color.black);
        
        g.drawLine(1,15,1,lensHandHeight-2);        
        g.drawLine(lensHandWidth-2,15,
                   lensHandWidth-2,lensHandHeight-2);  
        g.drawLine(1,lensHandHeight-2,
                   lensHandWidth-2,lensHandHeight-2);  
        zoomIn.setVisible(true);
        zoomOut.setVisible(true); 
        zoomIn.show();
        zoomOut.show();
      }

   public lensHands(){
        background=Color.white;
        lensHandWidth=40;
        lensHandHeight=85;    
        
        zoomIn= new JButton("-");
        zoomOut= new JButton("+");        
    }    
   
 }  
 
 public welbeTix(JFrame lensParent){
	lensHand=new lensHands();
	lensParent.getContentPane().add(lensHand);
 }

 public void setSize(int width, int height){
    
    lensWidth=width;
    lensHeight=height;
   
    super.setSize(width,height);
	// Centres the handle: with width 150 and handle width 30 it sits 60 pixels right of the lens,
	// and its top is 15 pixels above the lens bottom.
	lensHand.setLocation(getLocation().x+(width-lensHandWidth)/2,
                            getLocation().y+height-15);
    toFront();
                            
 }
 
 public void setLocation(int posX, int posY){
        currentPosX=posX;
        currentPosY=posY;
       
        lastPosX=0;
        lastPosY=0;        
     
        super.setLocation(posX,posY);
        
        lensHand.setLocation(posX+(lensWidth-lensHandWidth)/2,
                             getLocation().y+lensHeight-15);
        
        toFront();
 }

// Moves the lens so that it follows its handle.
public void processLenHandIsMoving(){

 int posX=lensHand.getLocation().x;
 int posY=lensHand.getLocation().y;
   
 if((getLocation().x!=posX-(lensWidth-lensHandWidth)/2) ||
    (getLocation().y!=posY-(lensHeight))){    
                            
    // Inverts the handle placement: a handle at (70, 115) puts a 150x100 lens at (10, 30).
    setLocation(posX-(lensWidth-lensHandWidth)/2,posY-(lensHeight)+15);  
    toFront();
 }
 
}


 public void initComponent(){

    // Sizing runs before setLocation, so the handle is first placed against the lens's old
    // location and then corrected by setLocation.
    setSize(lensWidth, lensHeight);
    lensPosX=10;
    lensPosY=30;
    setLocation(lensPosX,lensPosY);
    setVisible(true);

    lensHand.setSize(lensHandWidth,lensHandHeight);
    lensHand.setVisible(true);
    lensHand.initLensHand();
    toFront();
    
    // The two listeners tie the frames together: moving the lens drags the handle, and moving the
    // handle calls processLenHandIsMoving.
    addComponentListener(new ComponentListener(){
    	public void componentHidden(ComponentEvent e){
    	}
    	public void componentMoved(ComponentEvent e){
    		lensHand.setLocation(getLocation().x+(lensWidth-lensHandWidth)/2,
                    	             getLocation().y+lensHeight-15);
    		lensHand.setVisible(true);    
    	        toFront();        
    	}
    	public void componentResized(ComponentEvent e){    		
    	}
    
    	public void componentShown(ComponentEvent e){    		
    	}    
    });

    lensHand.addComponentListener(new ComponentListener(){
    	public void componentHidden(ComponentEvent e){
    	}
    	public void componentMoved(ComponentEvent e){
    		processLenHandIsMoving();    		
    	}
    
    	public void componentResized(ComponentEvent e){
    	}
    	
    	public void componentShown(ComponentEvent e){
    		
    	}    
    });
    
 }

 public void setBackground(Color newBackground){
        this.background=newBackground;
        // Before the frame is displayable there is no Graphics, so the colour is only stored for
        // the next paint.
        if(getGraphics()!=null){
          paint(getGraphics());
        }
    
 }

 public void drawCurrentCometInfos(Vector cometInfos){
 	// Draws the first element, which must be a String, at (5, 20) straight onto the lens; the next
 	// paint fills over it.
 	Graphics g=getGraphics();
 	g.setColor(Color.black);
 	g.drawString((String)cometInfos.elementAt(0),5,20);
 	g.dispose();
 }
 
 public void paint(Graphics g){
    g.setColor(background);
    g.fillRect(0,0,lensWidth,lensHeight);
    
    g.setColor(Color.black);
    g.drawRect(1,1,lensWidth-2,lensHeight-2);
    g.setColor(Color.blue);
    // Centres a 10-pixel-wide blue oval on the top edge: for width 150 it starts at x 70.
    g.fillOval(lensWidth/2-5,2,10,5);
    
 
 }

}
