/*
 * Holds a Vector of Entry objects, draws every non-null one in a front pass and a back pass with
 * wide entries placed below the rest, and steps each per update, dropping those that report done.
 */
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class EntryManager {

	public Vector entries = new Vector();
	public final void drawFront(Graphics g,int x,int y,int h) {
		for(int ne=0;ne<entries.size();ne++) {
			Entry entry;
			if((entry=(Entry)entries.elementAt(ne))!=null) {
				int py=y;
				// wide entries are shifted down by h + 4
				if(entry.isWide) {
					py=y+h+4;
				}
				entry.draw(g,x,py);
			}
		}
	}
	public final void drawBack(Graphics g,int x,int y,int h) {
		for(int ne=0;ne<entries.size();ne++) {
			Entry entry;
			if((entry=(Entry)entries.elementAt(ne))!=null) {
				int py=y;
				if(entry.isWide) {
					py=y+h+4;
				}
				entry.drawBack(g,x,py);
			}
		}
	}

	public final void update(byte state,int sub)  {
		for(int ne=0;ne<entries.size();ne++) {
			Entry entry;
			if((entry=(Entry)entries.elementAt(ne))!=null) {
				entry.update();
				if(entry.isDone) {
					entries.removeElement(entry);
					// Step the index back so the element that shifts into the removed slot is
					// still updated this pass.
					ne--;
				}
			}
		}
		// all entries are cleared in these two states
		if (state==0 && sub==14) {
			entries.removeAllElements();
		}
		if (state==1 && sub==0) {
			entries.removeAllElements();
		}
	}

}
