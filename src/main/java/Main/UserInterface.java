/*
 * Draws two bars and their labels while play is started or paused, and nothing on the title state.
 * Each bar is an empty image at full width with a coloured image on top whose width comes from
 * sbar_width or dbar_width.
 */
package Main;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class UserInterface {
	Image destructionBar, emptyBar, shieldBar;
	
	private State state;
	/**
	 * Widths are in unscaled pixels, 0 to 100 to match the empty bar; the destruction bar starts
	 * full and the shield bar empty.
	 */
	int dbar_width, sbar_width;
	
	public void init(GameContainer gc, State gameState) throws SlickException {
		state = gameState;
		destructionBar = new Image("Main/destruction_bar.png");
		shieldBar = new Image("Main/shield_bar.png");
		emptyBar = new Image("Main/empty_bar.png");
		
		dbar_width = 100;
		sbar_width = 0;
	}
	
	public void render(GameContainer gc, Graphics g) {
		
		switch(state.currentState) {
		case "start":	
		case "paused":	
			// At scale 2 positions and sizes double: the bar at 290, 25 sized 100 by 12 lands at
			// 580, 50 and covers 200 by 24. The later scale of 0.5 undoes this before the text is
			// drawn at its unscaled coordinates.
			g.scale(2.0f, 2.0f);
			emptyBar.draw(290, 25, 100, 12);
			emptyBar.draw(290, 286, 100, 12);
			shieldBar.draw(290, 25, sbar_width, 12);
			destructionBar.draw(290, 286, dbar_width, 12);
			g.scale(0.5f, 0.5f);
			
			g.setColor(Color.blue);
			g.drawString("Eject Progress", 625, 27);
			
			
			g.setColor(Color.magenta);
			g.drawString("System Stability", 600, 555);
			break;
			
		case "titel":
			
			
			break;
		}
	}
}
