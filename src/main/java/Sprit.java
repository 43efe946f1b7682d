import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Un sprite con sus frames numerados desde 1. Dibuja el frame actual en x,y.
public class Sprit
{
public int x=0,y=0,frame=1;
public Image[] sprites;

 public Sprit(int n)
  {
  sprites=new Image[n+1];
  }

 // Carga la imagen del frame k. Quien la llama no captura nada, y un fallo deja el frame vacio.
 public void addFrame(int k,String fichero)
  {
  try {
	sprites[k]=Image.createImage(fichero);
	}catch (IOException e){}
  }

 public void draw(Graphics g)
  {
  g.drawImage(sprites[frame],x,y,Graphics.TOP|Graphics.LEFT);
  }

}// fin de clase Sprit
