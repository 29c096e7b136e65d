/*
 * Maps a numeric stateId to the currentState name that Panel, Player and UserInterface switch on;
 * the name changes only when update runs, and id 3 or any unlisted id leaves it as it was.
 */
package Main;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;

public class State {
	int stateId;
	String currentState;

	public void init(GameContainer gc) {
		stateId = 0; 
		currentState = "titel";
	}

	public void update(GameContainer gc, float _delta) {
		
		switch(stateId) {
		case 0:
			currentState = "titel";
			break;
		case 1:
			currentState = "start";
			break;
		case 2:
			currentState = "paused";
			break;
		case 4:
			currentState = "menu";
			break;
		case 5:
			currentState = "level_intro";
			break;
		case 6: 
			currentState = "controlInstructions";
			break;
		case 7: 
			currentState = "gameOver";
			break;
		case 8: 
			currentState = "win";
			break;
		}
			
	}
	
	public void render(GameContainer gc, Graphics g) {
	}
	
}
