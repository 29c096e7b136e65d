/*
 * A virus sprite that acts as a projectile. init places it and sets its speeds and animation, and
 * update moves it by those speeds each frame. collisionManager flips or scales the speeds
 * according to the named side that was hit. killBall sends it back to a fixed off-screen spot and
 * raises ballIsKilled so its owner can react.
 */
package Main;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;

public class Ball{

    SpriteSheet virus_sheet;
    Animation virus;
    int xPos, yPos;
    float xSpd, ySpd;
    boolean isColliding = false;
    /**
     * This starts true, so an owner that checks it sees a killed ball before the first shot.
     */
    boolean ballIsKilled = true;
    void init(GameContainer gc,  int spawnX, int spawnY, int invaderSpd) throws SlickException{
        xPos = spawnX;
        yPos = spawnY;
        xSpd = invaderSpd;
        ySpd = 1;
        virus_sheet = new SpriteSheet("Main/Virus_sheet.png", 72, 72);
        virus = new Animation (virus_sheet, 2 , 1, 3, 4, true, 200, true);
    }
    void render(GameContainer gc, Graphics g) throws SlickException{
        // Offsets by half the 72-pixel frame, so xPos and yPos mark the sprite's centre.
        virus.draw(xPos - 36, yPos - 36);
    }

    void update(GameContainer gc, float _delta) throws SlickException{

        // The frame delta is not used, so speed is in pixels per frame.
        xPos += xSpd;
        yPos += ySpd;


    }

    public void collisionManager(String direction) {
            switch (direction){
                case "middle":
                    ySpd = ySpd * -1;
                    break;
                case "left":
                case "right":
                    xSpd *= -1 ;
                    ySpd *= -1 ;
                    break;
                case "midleft":
                case "midright":
                    // Each midleft or midright hit doubles the horizontal speed, so a speed of 1
                    // becomes 2 and then 4.
                    xSpd = xSpd * 2;
                    ySpd = ySpd * -1;
                    break;
                case "rebounce":
                    xSpd = xSpd * -1;
                    ySpd = ySpd * -1;
                    break;
                case "x_inverted":
                    xSpd = xSpd * -1;
                    break;
                case "y_inverted":
                    ySpd = ySpd * -1;
                    break;
                default:
                    break;
            }
    }
    public void killBall(GameContainer gc) throws SlickException{
        init(gc, -50, 350, 1);
        ballIsKilled = true;
    }
}
