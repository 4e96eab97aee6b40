/*
 * Opens a 400x300 desktop window that holds the lens and its handle, then every second writes the
 * first command-line argument onto the lens.
 */
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.Timer;

import welbeTix.welbeTix;

public class LensExample {
    public static void main(String[] args){
        JFrame frame=new JFrame("welbeTix");
        // Must precede the lens constructor, which adds the handle to this content pane.
        frame.setContentPane(new JDesktopPane());
        welbeTix lens=new welbeTix(frame);
        frame.getContentPane().add(lens);
        lens.initComponent();
        frame.setSize(400,300);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        Vector cometInfos=new Vector(Arrays.asList(args));
        new Timer(1000,e->lens.drawCurrentCometInfos(cometInfos)).start();
    }
}
