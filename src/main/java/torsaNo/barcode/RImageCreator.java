package torsaNo.barcode;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Questo oggetto fornisce immagini di tipo <i>Image</i>.
 */
public class RImageCreator{
	private Image im;
	public Graphics g;
	/**
	 * Restituisce l'oggetto derivato dalla classe <b>Graphics</b> che disegna sull'immagine
	 * @see java.awt.Graphics
	 */
	public Graphics getGraphics(){
		return g;
	}
	/**
	 * Restituisce l'oggetto derivato dalla classe <i>Image</i> con le specifiche richieste.
	 * L'immagine e' quadrata, con lato pari alla dimensione maggiore.
	 * @param w Larghezza in pixel.
	 * @param h Altezza in pixel.
	 */
	public Image getImage(int w, int h){
		// The side is the larger of w and h. A 100x40 request gives a 100x100 image.
		int s=w;
		if(h>w) s=h;
		im=new BufferedImage(s,s,BufferedImage.TYPE_BYTE_INDEXED);
		// g is replaced on every call. Before the first call getGraphics returns null.
		g=((BufferedImage)im).createGraphics();
		return im;
	}//EndMethod getImage
}//EndClass RImageCreator
