/*
 * Checks the lens on a real screen. Each test builds a fresh frame whose desktop holds the lens
 * and its handle, then checks bounds, pixels and button layout. Robot drains the event queue so
 * that listener-driven moves finish before the asserts, and it reads screen pixels.
 */
package welbeTix;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class welbeTixTest {
    JFrame frame;
    JDesktopPane desktop=new JDesktopPane();
    welbeTix lens;
    Robot robot;

    @Before
    public void setUp() throws Exception {
        robot=new Robot();
        frame=new JFrame();
        frame.setContentPane(desktop);
        lens=new welbeTix(frame);
        desktop.add(lens);
        lens.initComponent();
        frame.setSize(400,300);
    }

    @After
    public void tearDown(){
        frame.dispose();
    }

    void show(){
        frame.setVisible(true);
        robot.waitForIdle();
    }

    @Test
    public void placesLensAboveItsHandle(){
        show();
        assertEquals(new Rectangle(10,30,150,100),lens.getBounds());
        // Handle x is 10+(150-30)/2=70 and y is 30+100-15=115, so it overlaps the bottom 15 px of
        // the lens.
        assertEquals(new Rectangle(70,115,30,55),lens.lensHand.getBounds());
        assertTrue(lens.isVisible() && lens.lensHand.isVisible());
        // (80,120) lies in that overlap, so getting the lens back shows it is stacked above the
        // handle.
        assertSame(lens,desktop.getComponentAt(80,120));
    }

    @Test
    public void draggedLensCarriesHandle(){
        show();
        // setBounds moves the lens without calling the overridden setLocation, so only the
        // componentMoved listener moves the handle, to 110+60=170 and 80+85=165.
        lens.setBounds(110,80,150,100);
        robot.waitForIdle();
        assertEquals(new Point(110,80),lens.getLocation());
        assertEquals(new Point(170,165),lens.lensHand.getLocation());
    }

    @Test
    public void draggedHandleCarriesLens(){
        show();
        // The handle's listener places the lens at 200-60=140 and 200-100+15=115.
        lens.lensHand.setLocation(200,200);
        robot.waitForIdle();
        assertEquals(new Point(140,115),lens.getLocation());
        assertEquals(new Point(200,200),lens.lensHand.getLocation());
    }

    @Test
    public void resizedLensStaysInPlace(){
        show();
        lens.setSize(200,120);
        robot.waitForIdle();
        assertEquals(new Rectangle(10,30,200,120),lens.getBounds());
        // The handle recentres for the new size: 10+(200-30)/2=95 and 30+120-15=135.
        assertEquals(new Point(95,135),lens.lensHand.getLocation());
    }

    @Test
    public void paintsInBackgroundColour(){
        // Before the frame is shown, getGraphics is null, so this only stores the colour for the
        // later paint.
        lens.setBackground(Color.yellow);
        show();
        BufferedImage image=new BufferedImage(150,100,BufferedImage.TYPE_INT_RGB);
        lens.paint(image.getGraphics());
        assertEquals(Color.yellow.getRGB(),image.getRGB(50,50));
        assertEquals(Color.black.getRGB(),image.getRGB(1,50));
        // drawRect(1,1,148,98) ends at x 149 and y 99, the image's bottom-right pixel.
        assertEquals(Color.black.getRGB(),image.getRGB(149,99));
        assertEquals(Color.blue.getRGB(),image.getRGB(75,4));
        // The frame is now showing, so setBackground paints at once and the robot sees green.
        lens.setBackground(Color.green);
        Point screen=lens.getLocationOnScreen();
        assertEquals(Color.green,robot.getPixelColor(screen.x+50,screen.y+50));
    }

    @Test
    public void drawsFirstCometInfo(){
        show();
        Point screen=lens.getLocationOnScreen();
        // The string starts at x 5 with its baseline at y 20, so this box covers the glyphs around
        // that baseline.
        Rectangle text=new Rectangle(screen.x+5,screen.y+8,40,14);
        BufferedImage before=robot.createScreenCapture(text);
        Vector infos=new Vector();
        infos.add("Halley 1P");
        lens.drawCurrentCometInfos(infos);
        assertTrue(darkPixels(robot.createScreenCapture(text))>20);
        assertEquals(0,darkPixels(before));
        // The text is drawn outside paint, so a repaint erases it.
        lens.repaint();
        robot.waitForIdle();
        assertEquals(0,darkPixels(robot.createScreenCapture(text)));
    }

    /**
     * Masking with 0xff keeps the blue channel; a pixel counts as dark when its blue value is
     * below 100, as with black text.
     */
    int darkPixels(BufferedImage image){
        int dark=0;
        for(int x=0;x<image.getWidth();x++)
            for(int y=0;y<image.getHeight();y++)
                if((image.getRGB(x,y)&0xff)<100) dark++;
        return dark;
    }

    @Test
    public void handleHoldsZoomButtons(){
        welbeTix.lensHands hand=lens.lensHand;
        assertNull(hand.getContentPane().getLayout());
        assertArrayEquals(new Component[]{hand.zoomIn,hand.zoomOut},hand.getContentPane().getComponents());
        assertEquals(new Rectangle(3,0,50,23),hand.zoomIn.getBounds());
        assertEquals(new Rectangle(3,25,50,25),hand.zoomOut.getBounds());
    }

    @Test
    public void beanInfoGivesColourIcons() throws Exception {
        // Introspector finds the bean info for welbeTix; only the 16 and 32 pixel colour icons are
        // expected.
        BeanInfo info=Introspector.getBeanInfo(welbeTix.class);
        assertEquals(16,new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
        assertEquals(32,new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
        assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
        assertNull(info.getIcon(BeanInfo.ICON_MONO_32x32));
    }
}
