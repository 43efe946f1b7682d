/*
 * Starts the game: builds the SSCanvas screen, runs it on its own thread and shows it on startApp.
 * On exit it replaces the record store's contents with one settings record built from the canvas's
 * demo flag and language, then clears the display and tells the platform the MIDlet is finished.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class PingPong extends MIDlet implements CommandListener {

public Display display;
public SSCanvas screen;
RecordStore rs = null;
/**
 * Name of the record store that holds the single settings record written by destroyApp.
 */
static final String BD = "datos";


  public PingPong() {


    display = Display.getDisplay(this);
    screen = new SSCanvas();
    // The canvas is run as a Runnable on a separate thread, so its loop runs alongside the
    // platform's calls to startApp and destroyApp.
    Thread th = new Thread(screen);
    screen.midlet=this;
    th.start();
  }

  public void startApp() throws MIDletStateChangeException  {


    display.setCurrent(screen);
  }

  public void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
      
      try{
          // Deleting first means the store re-created below holds exactly one record; any failure
          // here, such as the store not existing yet, is ignored.
          RecordStore.deleteRecordStore(BD);
      }catch(Exception error){
      }

      try {
          rs= RecordStore.openRecordStore(BD,true);
          try{
            ByteArrayOutputStream bo = new ByteArrayOutputStream(1000);
            DataOutputStream dataOut = new DataOutputStream(bo);

            // Record layout is one byte (the low 8 bits of modo_demo) followed by a 4-byte int for
            // idioma; anything that reads the record must use the same order.
            dataOut.writeByte( screen.modo_demo);
            dataOut.writeInt( screen.idioma);
            
            dataOut.flush();
            byte[] record=bo.toByteArray();
            rs.addRecord(record,0,record.length);
            bo.close();
            dataOut.close();
           }catch(Exception error){
          }

          // Reached even if writing the record failed, because that inner exception is swallowed,
          // so the store is still closed.
          rs.closeRecordStore();
      } catch (RecordStoreException e){
      System.out.println(e);
      }

      try {
        Display.getDisplay(this).setCurrent(null);
        notifyDestroyed();
      } catch (Exception ignored) {}
  }

 public void commandAction(Command command, Displayable displayable) {
  }

  public void PeticionSalir(){
  destroyApp(false);
  notifyDestroyed();
  }

}
