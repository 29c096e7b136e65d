package Main;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

/**
 * Runs the game the way Slick's loop does, frame by frame at 60 fps, in a windowed 800x600
 * Display (the images need its GL context). Its Input reports the keys a test holds or presses.
 */
class TestContainer extends AppGameContainer {

	final JnP game;
	final Set<Integer> held = new HashSet<>();
	private final Set<Integer> pressedKeys = new HashSet<>();

	TestContainer() throws SlickException, LWJGLException {
		this(new JnP());
	}

	private TestContainer(JnP game) throws SlickException, LWJGLException {
		super(game, 800, 600, false);
		this.game = game;
		if (!Display.isCreated()) {
			Display.create();
		}
		input = new Input(600) {
			@Override
			public boolean isKeyDown(int key) {
				return held.contains(key);
			}

			// Like Slick's Input, a press is reported once, then forgotten.
			@Override
			public boolean isKeyPressed(int key) {
				return pressedKeys.remove(key);
			}

			@Override
			public void clearKeyPressedRecord() {
				pressedKeys.clear();
			}
		};
		game.init(this);
	}

	void frames(int count) throws SlickException {
		for (int i = 0; i < count; i++) {
			game.update(this, 16);
		}
	}

	/** Runs frames until done, at most maxFrames of them. */
	void until(BooleanSupplier done, int maxFrames) throws SlickException {
		for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++) {
			frames(1);
		}
	}

	void seconds(float seconds) throws SlickException {
		frames((int) (seconds * 1000 / 16) + 1);
	}

	/** The key goes down for a tenth of a second, as a player's press does, and up again. */
	void press(int key) throws SlickException {
		pressedKeys.add(key);
		held.add(key);
		frames(6);
		held.remove(key);
	}

	/** Title, menu, Start Game, controls and mission, intro: on to the first frame of play. */
	void startGame() throws SlickException {
		seconds(3);
		press(Input.KEY_ENTER);
		seconds(0.5f);
		press(Input.KEY_ENTER);
		until(() -> game.gameState.stateId == 1, 1000);
	}

	/** Runs until the robot stands on a platform. */
	void land() throws SlickException {
		frames(1);
		until(() -> game.protector.ySpd == 0, 299);
	}

	/** The robot lands at the level's end: the next level's intro, then its play. */
	void nextLevel() throws SlickException {
		land();
		game.panel.xPos = -4350;
		frames(1);
		seconds(5.1f);
	}

	boolean isRunning() {
		return running();
	}

	String state() {
		return game.gameState.stateId + " " + game.gameState.currentState;
	}

	/** The text that one frame draws. */
	List<String> screenText() throws SlickException {
		List<String> text = new ArrayList<>();
		game.render(this, new Graphics(800, 600) {
			@Override
			public void drawString(String string, float x, float y) {
				text.add(string);
			}
		});
		return text;
	}
}
