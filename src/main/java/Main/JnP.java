/*
 * Runs the game. It builds the components, and then each frame update moves gameState.stateId
 * through its states before updating the components, while render draws them. Most timed steps
 * compare level.waiter against a number of seconds and reset it to 0 when the state changes. The
 * game's own waiter only times the "Press Enter" prompt. Winning (state 8) or losing (state 7)
 * re-inits panel, hud, invader, protector, level and menu, and then returns to state 4.
 */
package Main;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

public class JnP extends BasicGame {

    Panel panel;
    Level level;
    UserInterface hud;
    Invader invader;
    Player protector;
    State gameState;
    Menu menu;
    float waiter;


    public JnP() {
        super("Jump 'n' Pong");
    }


    @Override
    public void init(GameContainer gc) throws SlickException {

        hud = new UserInterface();
        invader = new Invader();
        protector = new Player();
        level = new Level();
        gameState = new State();
        menu = new Menu();
        panel = new Panel();

        gameState.init(gc);
        menu.init(gc, gameState);
        level.init(gc, invader, protector, hud, gameState, panel, waiter);
        panel.init(gc, gameState, 1);
        hud.init(gc,gameState);

        waiter = 0f;

    }


    @Override
    public void update(GameContainer gc, int delta) throws SlickException {
        // Slick gives delta in milliseconds, so 16 ms becomes 0.016 s.
        float _delta = delta/1000f;
        waiter+=_delta;

        // Enter on index 2 of either the level or the menu selection closes the game in any state.
        if (gc.getInput().isKeyDown(Input.KEY_ENTER) && (level.selectedIndex == 2 || menu.selectedIndex == 2)) {
            gc.exit();
        }

        // Resetting level.waiter here makes the next check, which needs more than 0.3 s, fail in
        // this same frame. This stops one held Enter from skipping straight from state 0 through 4
        // to 6.
        if (gc.getInput().isKeyDown(Input.KEY_ENTER) && level.selectedIndex == 0 && level.waiter > 3 && gameState.stateId == 0) {
            gameState.stateId = 4;
            level.waiter = 0f;
        }

        if (gc.getInput().isKeyDown(Input.KEY_ENTER) && level.waiter > .3f && menu.selectedIndex == 0 && gameState.stateId == 4) {
            gameState.stateId = 6;
            level.waiter = 0f;
        }

        if (gc.getInput().isKeyDown(Input.KEY_ENTER) && level.waiter > 3 && level.selectedIndex == 0 && gameState.stateId ==2) {
            gameState.stateId = 1;
        }

        // A timed chain with no key: state 6 lasts over 10 s, then state 5 lasts over 5 s, and
        // then play (state 1) starts with the panel back at x 350.
        if (gameState.stateId == 6 && level.waiter > 10) {
            gameState.stateId = 5;
            level.waiter = 0f;
        }

        if (gameState.stateId == 5 && level.waiter > 5) {
            panel.xPos = 350;
            gameState.stateId = 1;
            level.waiter = 0f;
        }

        // Reaching level 5 with hud.sbar_width at 100 or more ends play in state 8.
        if (gameState.stateId == 1 && level.currentLevel == 5 && hud.sbar_width >= 100) {
            level.waiter = 0f;
            gameState.stateId = 8;
        }

        //setzt das spiel zurück, nachdem es abgeschlossen wurde
        if (gameState.stateId == 8 && level.waiter > 5){
                gameState.stateId = 4;
                level.currentLevel = 1;
                panel.init(gc, gameState, 1);
                hud.init(gc,gameState);
                invader.init(gc,gameState);
                protector.init(gc, gameState, 50);
                // The reset passes this frame's _delta as the level's waiter value.
                level.init(gc, invader, protector, hud, gameState, panel, _delta);
                menu.init(gc, gameState);
        }

        // isKeyPressed fires once per press, and pausing also stops the panel.
        if (gc.getInput().isKeyPressed(Input.KEY_P) && gameState.stateId == 1) {
            gameState.stateId = 2;
            panel.xSpd = 0;
        }

        //wechselt in den verloren-zustand und setzt das spiel danach zurück
            if (hud.dbar_width <= 0 && gameState.stateId == 1) {
                // The wait restarts here, so state 7 lasts over 10 s before the reset below.
                level.waiter = 0f;
                gameState.stateId = 7;
            }

                if (gameState.stateId == 7 && level.waiter > 10){
                    panel.init(gc, gameState, 1);
                    hud.init(gc,gameState);
                    invader.init(gc,gameState);
                    protector.init(gc, gameState, 50);
                    level.init(gc, invader, protector, hud, gameState, panel, _delta);
                    menu.init(gc, gameState);

                    level.currentLevel = 1;

                    gameState.stateId = 4;
                }

            // Components update after the transitions, so they see this frame's new state.
            gameState.update(gc, _delta);
            level.update(gc, _delta);
            menu.update(gc, _delta);
            panel.update(gc, _delta);



    }

    @Override
    public void render(GameContainer gc, Graphics g) throws SlickException {

            gameState.render(gc, g);
            level.render(gc, g);
            menu.render(gc, g);
            hud.render(gc, g);

            if (gameState.stateId == 0 && waiter > 3) {
                g.drawString("Press Enter", 350, 550);
            }
    }




    public static void main(String[] args) {
        try {
            AppGameContainer app = new AppGameContainer(new JnP());
            // Runs at 800 by 600 in fullscreen, capped at 60 frames per second with vsync.
            app.setDisplayMode(800, 600, true);
            app.setTargetFrameRate(60);
            app.setVSync(true);
            app.setShowFPS(false);
            app.start();
        } catch(SlickException e) {
            e.printStackTrace();
        }

    }
}
