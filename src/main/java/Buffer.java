import java.io.IOException;
import java.io.Reader;

// Lee un texto linea a linea, porque CLDC no tiene BufferedReader.
public class Buffer
{
private Reader lector;

 public Buffer(Reader r)
  {
  lector=r;
  }

 // Devuelve la siguiente linea sin su final, o null al final del texto.
 public String readLine() throws IOException
  {
  int c=lector.read();
  if (c==-1){return null;}
  StringBuffer linea=new StringBuffer();
  while ((c!=-1)&&(c!='\n'))
   {
   if (c!='\r'){linea.append((char) c);}
   c=lector.read();
   }
  return linea.toString();
  }

}// fin de clase Buffer
