/*
 * A flying enemy that crosses the top of the screen and drops a Ball. In the "start" state, update
 * adds the frame time to two timers. countDown gates each shot, and para_timer stops movement and
 * firing for five seconds after paralized() zeroes it. When the ball reports itself killed,
 * prepareToFire clears the shot and restarts the countdown, so the next ball launches no sooner
 * than three seconds later.
 */
package Main;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;

public class Invader {
    int riderX, riderY, flightSpdX, flightSpdY;
    SpriteSheet rider, shocking;
    Animation flight_left, flight_right, shock;
    String flight_direction;
    float countDown, para_timer;
    boolean readyToFire;
    boolean ball_shoot, fly_right, isParalized;
    Ball ball;
    private State state;

    void init(GameContainer gc, State gameState) throws SlickException{
        state = gameState;

        riderX = 450;
        riderY = 30;
        flightSpdX = 1;
        flightSpdY = 1;
        flight_direction = "right";
        fly_right = true;
        ball_shoot = false;
        isParalized = false;

        rider = new SpriteSheet("Main/rider.png", 75, 75);
        shocking = new SpriteSheet("Main/shock.png", 75, 45);
        flight_left = new Animation(rider, 0, 1, 2, 1, true, 250, true);
        flight_right = new Animation(rider, 0, 0, 2, 0, true, 250, true);
        shock = new Animation(shocking, 0, 0, 3, 0, true, 250, true);
        countDown = 3.1f;
        // Starting above 5 lets the rider move at once instead of waiting out a paralysis.
        para_timer = 5.1f;
        readyToFire = false;
        ball = new Ball();
    }


    void render(GameContainer gc, Graphics g) throws SlickException{
        switch (state.currentState) {
            case "titel" -> {
                return;
            }
            // Only these two states draw anything; every other state draws nothing.
            case "start", "paused"  -> {
                if (fly_right){
                    flight_right.draw(riderX, riderY);
                  }else {
                    flight_left.draw(riderX, riderY);
                }
                if (ball_shoot) {
                    ball.render(gc, g);
                }
                    if (para_timer < 5){
                        shock.draw(riderX, riderY + 20);
                    }
            }
        }

    }

    void update(GameContainer gc, float _delta) throws SlickException{
        switch (state.currentState) {
            case "start" -> {
                // _delta is in seconds, so both timers count seconds.
                countDown += _delta;
                para_timer +=_delta;
                    if (!isParalized){
                        if (para_timer >= 5){
                            riderX += flightSpdX;
                            if (readyToFire)
                                if (countDown > 3){
                                    // Launches the ball below the rider's middle and gives it the
                                    // rider's horizontal speed.
                                    ball.init(gc, riderX + 37, riderY + 80, flightSpdX);
                                    ball_shoot = true;
                                    readyToFire=false;

                                }
                            }
                    }
                if (ball_shoot && ! ball.ballIsKilled){
                    ball.update(gc, _delta);

                }
                // A new Ball starts with ballIsKilled true, so the first frame arms the first
                // shot. countDown is set to 0, and the ball appears about three seconds later.
                if (ball.ballIsKilled){
                    prepareToFire();
                    ball.ballIsKilled = false;
                }

                // Clears Slick's record of pressed keys, so later isKeyPressed calls report only
                // presses made after this point.
                gc.getInput().clearKeyPressedRecord();
            }
        }
    }
    void prepareToFire(){
        countDown = 0;
        readyToFire = true;
        ball_shoot = false;
    }

    void paralized(){
        para_timer = 0;
    }
}
