/*
 * Moves a robot drawn from a sprite sheet under gravity and keeps a small collision box below its
 * centre for other code to test. init loads five animations and places the robot. update applies
 * velocity and, without floor contact, adds downward speed. render chooses an animation from move.
 * Motion happens only in the start state, and setFloorContact is how other code stops the fall.
 */
package Main;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;
import org.newdawn.slick.geom.Rectangle;

public class Player {
	SpriteSheet robot;
	Animation walk_right, walk_left, jump_left, jump_right, stand;
	int xPos, yPos;
	float xSpd, ySpd;
	private State state;
	boolean isRunningRight, isRunningLeft, isStandingRight, hasFloorContact, isLanded, ballhit;
	char move;
	
	Rectangle collisionarea;
	
	
	
	/**
	 * Sheet cells are 50 by 100; rows 0 to 4 hold walk right, walk left, jump right, jump left and
	 * stand, and the two jump animations play once and stop on their last frame.
	 */
	void init(GameContainer gc, State gameState, int yPos) throws SlickException {
		this.yPos = yPos;
		state = gameState;
		robot = new SpriteSheet("Main/robot_sheet_good.png", 50, 100);
		walk_right = new Animation(robot, 0, 0, 6, 0, true, 200, true);
		walk_left = new Animation(robot, 0, 1, 6, 1, true, 200, true);
		jump_right = new Animation(robot, 0, 2, 5, 2, true, 200, true);
		jump_right.setLooping(false);
		jump_left = new Animation(robot, 0, 3, 5, 3, true, 200, true);
		jump_left.setLooping(false);
		stand = new Animation(robot, 0, 4, 2, 4, true, 200, true);
		
		xPos=400;
		ySpd=0;
		xSpd=0;
		
		
		
		// The box covers x - 15 to x + 20 and y + 20 to y + 40, so with xPos 400 it starts at x
		// 385.
		collisionarea = new Rectangle(xPos-15, yPos+20, 35, 20);
		ballhit = false;
	}

	
	void render(GameContainer gc, Graphics g) throws SlickException {
		switch(state.currentState) {
		case "start":
		case "paused":
			// move: 0 = stand, 1 = right, 2 = left, 3 = jump right, 4 = jump left
			switch(move) {
			case 0:
				// Frames are 50 by 100, so drawing at x - 25, y - 50 centres the frame on xPos,
				// yPos. move is a char compared with 0 to 4, not with digit characters, and its
				// default 0 selects stand.
				stand.draw(xPos-25, yPos-50);
				break;
			case 1:
				walk_right.draw(xPos-25, yPos-50);
				break;
			case 2:
				walk_left.draw(xPos-25, yPos-50);
				break;
			case 3:
				jump_right.draw(xPos-25, yPos-50);
				break;
			case 4:
				jump_left.draw(xPos-25, yPos-50);
				break;
			}
			break;
		case "titel":
			break;
		}
	}
	
	void update(GameContainer gc, float _delta) throws SlickException {
		
		// Built from the position before this frame's move, so the box trails the drawn sprite by
		// one step.
		collisionarea = new Rectangle(xPos-15, yPos+20, 35, 20);
		
		switch(state.currentState){
		case "start":	
			xPos = (int)(xPos+xSpd*_delta);
			yPos = (int)(yPos+ySpd*_delta);
			
			// Adds 750 * _delta per frame, so _delta 0.02 adds 15; the move above already used the
			// speed from before this addition.
			if(!hasFloorContact)
				ySpd = ySpd + 30*25*_delta;
			
		// start has no break and falls into this case, which only breaks, so paused leaves
		// position and speed as they are.
		case "paused":
			
			
			break;
		}
	}

	void setFloorContact(boolean status) {
		hasFloorContact = status;
	}
	
	Rectangle getCollisionarea() {
		return collisionarea;
	}
}
