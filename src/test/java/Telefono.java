import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// El telefono de las pruebas: arranca el juego en MicroEmulator sin ventana y lo maneja con teclas.
class Telefono
{
static final int ARRIBA=-1,ABAJO=-2,IZQUIERDA=-3,DERECHA=-4,FUEGO=-5,MENU_IZQ=-6,MENU_DCHA=-7;

 // Arranca el MIDlet PingPong, uno por JVM, y espera a que su pantalla se vea.
 static void arrancar()
  {
  Thread t=new Thread(() -> Headless.main(new String[]{"--rms","memory","--appclassloader","system","PingPong"}));
  t.setDaemon(true);
  t.start();
  hasta("el juego en pantalla",() -> SSCanvas.midlet!=null && SSCanvas.midlet.screen.isShown(),30000);
  }

 static SSCanvas juego()
  {
  return SSCanvas.midlet.screen;
  }

 static void hasta(String que,BooleanSupplier condicion,long ms)
  {
  long fin=System.currentTimeMillis()+ms;
  while (!condicion.getAsBoolean())
   {
   if (System.currentTimeMillis()>fin){fail("no llega: "+que);}
   try {Thread.sleep(5);} catch (InterruptedException e) {throw new RuntimeException(e);}
   }
  }

 static void espera(int fase)
  {
  hasta("la fase "+fase,() -> juego().fase==fase,10000);
  }

 // Pulsa y suelta una tecla cuando la pantalla admite teclas, y espera al frame que la lee.
 static void pulsa(int tecla)
  {
  SSCanvas j=juego();
  hasta("teclas admitidas",() -> j.tiempo_interfase==0,5000);
  DisplayAccess d=MIDletBridge.getMIDletAccess(SSCanvas.midlet).getDisplayAccess();
  d.keyPressed(tecla);
  d.keyReleased(tecla);
  CountDownLatch hecho=new CountDownLatch(1);
  SSCanvas.midlet.display.callSerially(hecho::countDown);
  try {hecho.await(5,TimeUnit.SECONDS);} catch (InterruptedException e) {throw new RuntimeException(e);}
  hasta("la tecla leida",() -> j.tecla50==0 && j.codigotecla0==0 && j.up0==0 && j.down0==0 && j.left0==0 && j.right0==0,5000);
  }

 // Pulsa la tecla hasta que se cumpla la condicion, 40 veces como mucho.
 static void pulsaHasta(int tecla,BooleanSupplier condicion)
  {
  for (int n=0;!condicion.getAsBoolean();n++)
   {
   if (n==40){fail("no llega con la tecla "+tecla);}
   pulsa(tecla);
   }
  }

 // Mantiene una tecla pulsada durante ms milisegundos.
 static void mantiene(int tecla,long ms) throws InterruptedException
  {
  DisplayAccess d=MIDletBridge.getMIDletAccess(SSCanvas.midlet).getDisplayAccess();
  d.keyPressed(tecla);
  Thread.sleep(ms);
  d.keyReleased(tecla);
  Thread.sleep(100);
  }

 // Del logo, el titulo y la lista de idiomas (ENGLISH) al menu principal.
 static void alMenu()
  {
  pulsaHasta(FUEGO,() -> juego().fase==59);
  }

 // Lleva la marca del menu principal a la entrada n (1 PLAY .. 6 EXIT) y la abre.
 static void elige(int n)
  {
  espera(59);
  pulsaHasta(ABAJO,() -> juego().posicion_indicador_menu==juego().p1+15*(n-1));
  pulsa(FUEGO);
  }

 // Las lineas de un fichero de idioma tal como estan en el classpath.
 static List<String> lineas(String fichero) throws Exception
  {
  List<String> l=new ArrayList<String>();
  BufferedReader r=new BufferedReader(new InputStreamReader(Telefono.class.getResourceAsStream("/"+fichero),"UTF-8"));
  for (String s=r.readLine();s!=null;s=r.readLine()){l.add(s);}
  return l;
  }
}
