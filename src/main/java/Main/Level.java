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
 * Runs the in-game screens by switching on the state string, with player, invader, UI, state and
 * panel all shared through init. The "titel", "start", "controlInstructions", "level_intro",
 * "paused", "gameOver" and "win" states are drawn here, and only "paused" and "start" are updated.
 */
public class Level {

        private Image cyberg;
        private Image title;
        private Image paused;
        private Image instructionScreen;
        private Image missionScreen;
        private Image alert;
        private Image clearedLevel;
        private Invader invader;
        private Player protector;
        private UserInterface ui;
        private State state;

        //A String Array that has the levels names
        private String level[] = {"-1- First Contact |","-2- Two Paths to Core |", "-3- Cyberlabyrinth" , "-4-", " -5- Final Fight |"};


        //The game over screen frames
        private Image game_over_screen0;
        private Image game_over_screen1;
        private Image game_over_screen2;
        private Image game_over_screen3;
        private Image game_over_screen4;
        private Image game_over_screen5;
        private Image game_over_screen6;
        private Image game_over_screen7;
        private Image game_over_screen8;

        Image game_over_screens[] = {game_over_screen0,game_over_screen1,game_over_screen2,game_over_screen3, game_over_screen4, game_over_screen5, game_over_screen6, game_over_screen7, game_over_screen8};

        //Declare the different sprites and animations
        int selectedIndex; //Selects the Menu options
        int currentLevel;

        //The Spritesheets
        SpriteSheet shock;
        SpriteSheet arrows_sheet;
        SpriteSheet walk_demo_sheet;
        SpriteSheet virus_demo_sheet;
        SpriteSheet rider_demo_sheet;
        SpriteSheet shock_demo_sheet;

        //The Animations
        Animation selected;
        Animation arrows;
        Animation walk_demo;
        Animation game_over;
        Animation virus_demo;
        Animation rider_demo;
        Animation shock_demo;

        //Add the panel
        Panel panel;
        //Declare a timer variable
        float waiter;

        //Whether the boss has already turned around in the final level
        boolean changedDirection = false;

    /**
     * Must run before render or update. Every Image and SpriteSheet load throws SlickException if
     * its file cannot be read. The waiter argument is only a starting value, and update advances
     * it from then on.
     */
    public void init(GameContainer gc, Invader invader, Player player, UserInterface ui, State gameState, Panel panel, float waiter) throws SlickException{

        //Load the images
        game_over_screen0 = new Image("Main/cybergrid.png");
        game_over_screen1 = new Image("Main/game_Over1.png");
        game_over_screen2 = new Image("Main/game_Over2.png");
        game_over_screen3 = new Image("Main/game_Over3.png");
        game_over_screen4 = new Image("Main/game_Over4.png");
        game_over_screen5 = new Image("Main/game_Over5.png");
        game_over_screen6 = new Image("Main/game_Over6.png");
        game_over_screen7 = new Image("Main/game_Over7.png");
        game_over_screen8 = new Image("Main/game_Over8.png");


        //Initalize the Level
        this.waiter = waiter;
        //Add the panel and its variables
        this.panel = panel;

        state = gameState;
        this.invader = invader;
        protector = player;
        this.ui = ui;

        alert = new Image("Main/Hack_Alert.png");
        //Initialize the level cleared screen
        clearedLevel = new Image("Main/level_cleared_screen.png");

        instructionScreen = new Image("Main/key_instructions.png");
        missionScreen = new Image("Main/mission.png");

        //Loading the spritesheets
        arrows_sheet = new SpriteSheet("Main/arrows_sheet.png", 101, 101);
        walk_demo_sheet = new SpriteSheet("Main/robot_sheet_good.png",50,100);
        virus_demo_sheet = new SpriteSheet("Main/Virus_sheet.png",72,72);
        rider_demo_sheet = new SpriteSheet("Main/rider.png", 75, 75);
        shock_demo_sheet = new SpriteSheet("Main/shock.png", 75, 45);

        //Initalize the arrows animation
        arrows = new Animation(arrows_sheet,0,0,3,2,true,200,true);
        walk_demo = new Animation(walk_demo_sheet, 0,0,5,2,true, 200, true);
        virus_demo = new Animation(virus_demo_sheet,2,1,3,4,true,200,true);
        rider_demo = new Animation(rider_demo_sheet,0,0,2,0,true,200,true);
        shock_demo = new Animation(shock_demo_sheet,0,0,3,0,true,200,true);

        //The array selector
        selectedIndex = 0;
        //The current level

        currentLevel = 1;

        cyberg = new Image("Main/cybergrid.png");

        //load Image
        title = new Image("Main/titel.png");
        paused = new Image("Main/paused_menu.png");

        //Load the selection spritesheet
        shock = new SpriteSheet("Main/shock.png",75,45);
        selected = new Animation(shock,0,0,3,0,true,250,true);


        //initialize the player
        protector.init(gc, gameState, 100);


        //initialize the invader
        invader.init(gc,gameState);



    }

    public void render(GameContainer gc, Graphics g) throws SlickException{

        switch (state.currentState){

            case "titel":
                g.drawImage(title,0,0);
                break;

            case "start":
                cyberg.draw(0,0,800,600);
                //draw the panel
                panel.render(gc,g);
                protector.render(gc, g);
                invader.render(gc, g);

                g.setColor(Color.red);
                g.drawLine(0,gc.getHeight()-50, 800, gc.getHeight()-50);

                g.setColor(Color.magenta);
                //Draw the current level
                switch(currentLevel){
                    // currentLevel 1 to 5 picks level[currentLevel - 1]. Any other value draws no
                    // level name.
                    case 1: g.drawString(level[0],30, 555); break;
                    case 2: g.drawString(level[1],30, 555); break;
                    case 3: g.drawString(level[2],30, 555); break;
                    case 4: g.drawString(level[3],30, 555); break;
                    case 5: g.drawString(level[4],30, 555); break;
                }
                break;

            case "controlInstructions":{

                // The instructions show while waiter is below 5 and the mission screen once it
                // passes 6. Between 5 and 6 this state draws nothing, which leaves a short blank
                // gap.
                if(waiter < 5.0f){
                    g.drawImage(instructionScreen, 0,0);
                    arrows.draw(150,200);
                    walk_demo.draw(550,200);
                }
                else if(waiter > 6.0f){
                    g.drawImage(missionScreen,0,0);
                    walk_demo.draw(550,200);
                    virus_demo.draw(550,300);

                    //Draw the riderframe
                    rider_demo.draw(550,430);
                    shock_demo.draw(550,460);
                }



                break;
            }

            case "level_intro":{
                switch(currentLevel){
                    case 1: alert.draw(0,0);
                    g.setColor(Color.red);
                    g.drawLine(0,200,800,200);
                    g.drawLine(0,400,800,400);
                    g.setColor(Color.white);
                        g.drawString("1",300,330);
                        g.drawString("-First Contact-",330,330); break;

                    case 2: alert.draw(0,0);
                        g.setColor(Color.red);
                        g.drawLine(0,200,800,200);
                        g.drawLine(0,400,800,400);
                        g.setColor(Color.white);
                        g.drawString("2",300,330);
                        g.drawString("-Two Paths to the Core-",330,330); break;

                    case 3: alert.draw(0,0);
                        g.setColor(Color.red);
                        g.drawLine(0,200,800,200);
                        g.drawLine(0,400,800,400);
                        g.setColor(Color.white);
                        g.drawString("3",300,330);
                        g.drawString("-The Cyberlabyrinth-",330,330); break;

                    case 4: alert.draw(0,0);
                        g.setColor(Color.red);
                        g.drawLine(0,200,800,200);
                        g.drawLine(0,400,800,400);
                        g.setColor(Color.white);
                        g.drawString("4",300,330);
                        g.drawString("-The prelast level-",330,330); break;

                    case 5: alert.draw(0,0);
                        g.setColor(Color.red);
                        g.drawLine(0,200,800,200);
                        g.drawLine(0,400,800,400);
                        g.setColor(Color.white);
                        g.drawString("5",300,330);
                        g.drawString("-Final Fight-",330,330); break;
                }
                break;
            }
            case "paused":
                cyberg.draw(0,0,800,600);
                //draw the panel
                panel.render(gc,g);
                //Render the player and ball
                protector.render(gc, g);
                invader.render(gc, g);


                g.setColor(Color.magenta);

                paused.draw(225,250);
                g.drawString("Resume Game", 425,290);
                g.drawString("Options(Not Implemented)", 425,320);
                g.drawString("Exit Game", 425,350);

                //Draw the current level
                switch(currentLevel){
                    case 1: g.drawString(level[0],30, 555); break;
                    case 2: g.drawString(level[1],30, 555); break;
                    case 3: g.drawString(level[2],30, 555); break;
                    case 4: g.drawString(level[3],30, 555); break;
                    case 5: g.drawString(level[4],30, 555); break;
                }

                // Valid range is 0 to 2. Each step moves the marker 30 px, keeping it 10 px above
                // the matching menu line at 290, 320 or 350.
                switch(selectedIndex){
                    case 0: selected.draw(325,280); break;
                    case 1: selected.draw(325,310); break;
                    case 2: selected.draw(325,340); break;
                }
                break;

            // The thresholds are checked from highest to lowest, so the first match is the latest
            // frame reached. For example, waiter 3.0 shows screen4 (above 2.8), and anything up to
            // 1.2 shows screen0.
            case "gameOver":
                if(waiter > 5.0f){
                    g.drawImage(game_over_screen8,0,0);
                }
                else if(waiter > 4.2){
                    g.drawImage(game_over_screen7,0,0);
                }
                else if(waiter > 3.8){
                    g.drawImage(game_over_screen6,0,0);
                }
                else if(waiter > 3.2){
                    g.drawImage(game_over_screen5,0,0);
                }
                else if(waiter > 2.8){
                    g.drawImage(game_over_screen4,0,0);
                }
                else if(waiter > 2.2){
                    g.drawImage(game_over_screen3,0,0);
                }
                else if(waiter > 1.8){
                    g.drawImage(game_over_screen2,0,0);
                }
                else if(waiter > 1.2){
                    g.drawImage(game_over_screen1,0,0);
                }
                else{
                    g.drawImage(game_over_screen0,0,0);
                }
                break;

            case "win":
                g.drawImage(clearedLevel,0,0);
                g.setColor(Color.cyan);
                g.drawLine(0,100,800,100);
                break;


        }


    }

    public void update(GameContainer gc, float _delta) throws SlickException{

        // Grows on every call whatever the state, so any screen that times itself must reset
        // waiter to 0 when it is entered.
        waiter += _delta;


        switch(state.currentState){

            case "paused":
                // isKeyPressed fires once per press, so one tap moves one row. The bounds keep
                // selectedIndex within 0 to 2.
                if (gc.getInput().isKeyPressed(Input.KEY_UP) && selectedIndex > 0) {
                    selectedIndex--;
                }

                if (gc.getInput().isKeyPressed(Input.KEY_DOWN) && selectedIndex < 2) {
                    selectedIndex++;
                }

                break;



            case "start":{
                protector.update(gc, _delta);
                invader.update(gc, _delta);


                //Check if the final level has begun and the boss is not paralized
                if(!invader.isParalized && invader.para_timer >= 5.0f && currentLevel == 5){

                    // The boss turns once on reaching an edge, set at panel tile 15 on the right
                    // or tile 1 on the left and allowing 75 px for the rider: it then flies left
                    // or right, back into the level. changedDirection blocks any further turn
                    // while it is still beyond the edge, because repeated turns would make it
                    // jitter in place.
                    if(invader.riderX + 75 > panel.xPos + panel.xSize*15 && !changedDirection){
                        invader.flightSpdX = -1;
                        invader.fly_right = false;
                        changedDirection = true;
                    }
                    if(invader.riderX - 75 < panel.xPos + panel.xSize*1 && !changedDirection){
                        invader.flightSpdX = 1;
                        invader.fly_right = true;
                        changedDirection = true;
                    }
                    if(invader.riderX < panel.xPos + panel.xSize*9 &&
                    invader.riderX > panel.xPos + panel.xSize*6 &&
                    changedDirection){
                        // Turning is re-armed only after the rider is back in the middle band
                        // between tiles 6 and 9.
                        changedDirection = false;
                    }
                    // The ball bounces horizontally at the same tile bounds, but only in the final
                    // level, and only while it still flies outward, so it can't jitter at an edge.
                    if(invader.ball.xPos - 36> panel.xPos + panel.xSize*15 && invader.ball.xSpd > 0){
                        invader.ball.collisionManager("x_inverted");

                    }
                    if(invader.ball.xPos + 36< panel.xPos + panel.xSize*1 && invader.ball.xSpd < 0){
                        invader.ball.collisionManager("x_inverted");

                    }
                }

                //Check if the player arrives at the goal area in the cybercastle
                if(panel.xPos <= -4350 && protector.isLanded){

                    // Reached once the panel has scrolled to -4350 or further with the player
                    // standing on a platform. This advances the level and resets its timer,
                    // player, invader and paralyze bar.
                    currentLevel++;
                    waiter = 0.0f;
                    state.stateId = 5;
                    //Restart the Panel and its variables
                    panel.init(gc,state,currentLevel);

                    // panel.xPos is set to 350 only after panel.init, so that spawn position is
                    // the one kept.
                    protector.init(gc, state, -100);
                    invader.init(gc, state);
                    //set paralyze bar to zero
                    ui.sbar_width = 0;
                    invader.isParalized = false;
                    //Transport player to spawnpoint
                    panel.xPos = 350;
                }

                //Check if player lands on a path platform
                    for(int i = 1 ; i < panel.collisionarea.length; i++){
                        // Index 0 is skipped, so collisionarea[0] never counts as a landing
                        // platform. Landing zeroes the vertical speed only on the first frame of
                        // contact. Any area the player is not touching clears hasFloorContact
                        // again.
                        if(panel.collisionarea[i].intersects(protector.getCollisionarea()) && !protector.hasFloorContact){
                            protector.ySpd = 0.0f;
                            protector.setFloorContact(true);
                            protector.isLanded = true;
                        }

                        else{
                            protector.hasFloorContact = false;
                        }

                        if(panel.collisionarea[i].intersects(protector.getCollisionarea()) && !protector.hasFloorContact){
                            protector.ySpd *= 0;
                        }

                    }
                //Player jumps using upper key
                if(gc.getInput().isKeyDown(Input.KEY_UP) && protector.isLanded){

                    if(protector.isRunningRight){
                        protector.move = 3; //Jump anim right
                    }
                    else if(protector.isRunningLeft){
                        protector.move = 4; //Jump anim left
                    }
                    else
                        protector.move = 0;


                    // isKeyDown means holding the key jumps again as soon as the player lands. A
                    // negative ySpd moves up, and clearing isLanded stops a second jump in
                    // mid-air.
                    protector.hasFloorContact = false;
                    protector.ySpd = -400;
                    protector.isLanded = false;
                }

                //Check if ball is going outside the top border then kill ball - has to be done before power bar
                if(invader.ball.yPos < 0 && !invader.ball.ballIsKilled){
                    invader.ball.killBall(gc);
                    protector.ballhit = false;
                }

                //if rider is hit with ball- then charge paralyze
                if(invader.ball.yPos < invader.riderY + 75 &&
                        invader.ball.yPos > invader.riderY &&
                        invader.ball.xPos < invader.riderX + 75 &&
                        invader.ball.xPos > invader.riderX)
                {
                    // The rider hitbox is 75 by 75 from (riderX, riderY). Each hit adds 20, so
                    // five hits fill the bar to 100.
                    invader.ball.killBall(gc);
                    ui.sbar_width += 20;
                    protector.ballhit = false;
                }

                //if power bar is max activate paralyze
                if(ui.sbar_width >= 100 && !invader.isParalized){
                    // The isParalized guard makes paralized() run once per full bar, not on every
                    // frame.
                    invader.isParalized = true;
                    invader.paralized();
                }

                //if timer ends deactivate paralyze
                if(invader.para_timer >= 5.0f && ui.sbar_width >= 100){
                    // Subtracting 100 instead of zeroing keeps any surplus charge, so 120 becomes
                    // 20.
                    ui.sbar_width -= 100;
                    invader.isParalized = false;

                }
                //If ball is going outside the bottom then incur damage and take away some health
                if(invader.ball.yPos >= gc.getHeight()-50)
                {
                    // The bottom bound gc.getHeight() - 50 is the same height as the red line
                    // drawn in render. Each miss costs 20 health.
                    invader.ball.killBall(gc);
                    protector.ballhit = false;
                    //Take away one unit of health
                    if(ui.dbar_width > 0)
                        ui.dbar_width -=  20;
                }

                //if ball hits the protector- then reverse direction of ball
                if((invader.ball.yPos >= protector.yPos-50) &&
                        (invader.ball.xPos >= protector.xPos - 25) &&
                        (invader.ball.xPos  <= protector.xPos + 25) &&
                        (invader.ball.yPos  <= protector.yPos + 50) &&
                        (!protector.ballhit)){

                    //Serve the ball
                    invader.ball.collisionManager("y_inverted");
                    // The hitbox is 50 px wide and 100 px tall, centred on the player. ballhit
                    // stops a second reversal while the ball is still inside it, and it is cleared
                    // whenever the ball is killed.
                    protector.ballhit = true;
                }

                //Check if right arrow is down
                if(gc.getInput().isKeyDown(Input.KEY_RIGHT)){

                    if(protector.isLanded)
                        protector.move = 1;
                    else
                        protector.move = 3;
                    //Move panel
                    panel.xSpd = -200;
                    // The world scrolls against the player. The ball and the rider are shifted 3
                    // px per update, not scaled by _delta, so they keep their place on the moving
                    // panel. A paralyzed rider stays put.
                    invader.ball.xPos -= 3;

                    //Move the rider
                    if(!invader.isParalized){
                        invader.riderX -= 3;
                    }
                }

                //check if left arrow is down
                else if(gc.getInput().isKeyDown(Input.KEY_LEFT)) {
                    if(protector.isLanded)
                        protector.move = 2;
                    else
                        protector.move = 4;
                    //Move panel
                    panel.xSpd = 200;
                    invader.ball.xPos += 3;

                    //move the rider
                    if(!invader.isParalized){
                        invader.riderX += 3;
                    }
                }
                else{
                    //no key is pressed- stop move
                    protector.move = 0;
                    panel.xSpd = 0;
                }

                //Check if player falls off the screen. If so, reset the game with one life less.
                if(protector.yPos > 800){

                    // yPos above 800 is below the 600 px screen. It resets the player, invader and
                    // paralyze bar like a level restart, and also costs 20 health.
                    protector.init(gc, state, -100);
                    //Transport player to spawnpoint
                    panel.xPos = 350;
                    invader.init(gc, state);
                    invader.ball.killBall(gc);
                    ui.sbar_width = 0;
                    ui.dbar_width -= 20;
                    invader.isParalized = false;
                }



                break;
            }

        }
    }
}
