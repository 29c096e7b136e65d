/*
 * Keeps a highlighted option index from 0 to 2 and shows it as an animated marker beside the
 * matching row of the menu image. update first copies the index into selectedOption, then moves it
 * with the up and down keys, but only while stateId is 4. render draws only while currentState is
 * "menu". init must run first, because it stores the shared State and loads the image and
 * animation.
 */
package Main;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;

/**
 * Main menu with three options, indexed 0 to 2 by selectedIndex. It is drawn when currentState is
 * "menu" and takes input when stateId is 4.
 */
public class Menu {

    //Menu image
    Image menu;
    //State of the game
    State state;
    //Selected option
    String selectedOption;
    /**
     * The bounds checks in update keep this within 0 to 2, and render draws no marker for any
     * other value.
     */
    int selectedIndex;

    //Spritesheet
    SpriteSheet shocking;
    //Animation marking the selected option
    Animation selected;

    public void init(GameContainer gc, State state) throws SlickException{

        this.state = state;
        selectedIndex = 0;
        menu = new Image("Main/menu.png");
        shocking = new SpriteSheet("Main/shock.png",75,45);
        selected = new Animation(shocking,0,0,3,0,true,250,true);
    }

    public void render(GameContainer gc, Graphics g) throws SlickException{

        g.setColor(Color.magenta);
        if(state.currentState == "menu"){
            menu.draw(0,0);
            // The scale doubles every coordinate, so the marker at (100,70) lands at (200,140).
            // The 0.5 scale afterwards restores the scale for whatever draws next.
            g.scale(2,2);
            switch(selectedIndex){
                case 0: selected.draw(100,70); break;
                case 1: selected.draw(100,130); break;
                case 2: selected.draw(100,190); break;
            }
            g.drawString("Start Game",150,80);
            g.drawString("Options Game",150,140);
            g.drawString("Exit Game",150,200);
            g.scale(0.5f,0.5f);
        }
    }

    public void update(GameContainer gc, float _delta) throws SlickException{

        switch(state.stateId){

            case 4:
                switch(selectedIndex){
                    // The text is set before the key checks below, so after a press it catches up
                    // on the next update.
                    case 0: selectedOption = "Start Game"; selectedIndex = 0;
                    break;
                    case 1: selectedOption = "Options"; selectedIndex = 1;
                    break;
                    case 2: selectedOption = "Exit Game"; selectedIndex = 2;
                    break;
                }

                if(gc.getInput().isKeyPressed(Input.KEY_UP) && selectedIndex > 0){
                    selectedIndex--;
                }

                if(gc.getInput().isKeyPressed(Input.KEY_DOWN) && selectedIndex < 2){
                    selectedIndex++;
                }
        }


    }
}
