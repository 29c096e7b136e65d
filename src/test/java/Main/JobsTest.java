/*
 * Plays the game through TestContainer, which calls the game's update once per 16 ms frame, feeds
 * it fake key input through held and press, and reads it back through state(), screenText() and
 * the public fields of panel, invader, protector, hud and level. Each test builds a fresh
 * container and, once play is needed, usually reaches it with startGame and land. Some tests write
 * fields such as panel.xPos, bar widths or the ball position directly, to jump to a situation
 * instead of playing up to it. One test instead launches Main.JnP in a child JVM and watches its
 * log.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.newdawn.slick.Input.KEY_DOWN;
import static org.newdawn.slick.Input.KEY_ENTER;
import static org.newdawn.slick.Input.KEY_LEFT;
import static org.newdawn.slick.Input.KEY_P;
import static org.newdawn.slick.Input.KEY_RIGHT;
import static org.newdawn.slick.Input.KEY_UP;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.geom.Rectangle;

/** One test for each job of the game, played from its title screen on. */
class JobsTest {

	@Test
	void mainOpensTheGameWindow() throws Exception {
		// The child JVM uses the test run's own java binary, native library path and classpath, so
		// it loads the same classes and natives; stderr is merged into stdout so one reader sees
		// every log line.
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.library.path=" + System.getProperty("java.library.path"),
				"-cp", System.getProperty("java.class.path"), "Main.JnP").redirectErrorStream(true).start();
		try {
			BufferedReader log = new BufferedReader(new InputStreamReader(game.getInputStream()));
			String line;
			// The loop exits on the display message or at end of stream; line is null only when
			// the child closed its output first, which the next assertion reports.
			while ((line = log.readLine()) != null && !line.contains("Starting display 800x600")) {
			}
			assertTrue(line != null, "the game ended before it opened its display");
			// The process must still be alive three seconds after opening its display, so a crash
			// right after start fails the test.
			Thread.sleep(3000);
			assertTrue(game.isAlive());
		} finally {
			// Runs even when an assertion fails, and waits for the kill so no game process
			// outlives the test.
			game.destroyForcibly().waitFor();
		}
	}

	@Test
	void titleScreenShowsPressEnterAfterThreeSeconds() throws Exception {
		TestContainer gc = new TestContainer();
		assertEquals("Jump 'n' Pong", gc.game.getTitle());
		assertEquals("0 titel", gc.state());
		// seconds(2.9f) runs (int)(2900/16)+1 = 182 frames, or 2912 ms, which is still under three
		// seconds; seconds(0.2f) adds 12+1 = 13 frames, bringing the total to 3120 ms.
		gc.seconds(2.9f);
		assertFalse(gc.screenText().contains("Press Enter"));
		gc.seconds(0.2f);
		assertTrue(gc.screenText().contains("Press Enter"));
	}

	@Test
	void enterOpensTheMenuOnlyAfterThreeSeconds() throws Exception {
		TestContainer gc = new TestContainer();
		// 63 frames (1008 ms) pass before this press, too early for Enter; the press takes 6
		// frames, and the next 132 frames put the second Enter at about 3216 ms.
		gc.seconds(1);
		gc.press(KEY_ENTER);
		assertEquals("0 titel", gc.state());
		gc.seconds(2.1f);
		gc.press(KEY_ENTER);
		assertEquals("4 menu", gc.state());
	}

	@Test
	void upAndDownMoveTheMenuMarkerOneRowAndStopAtTheEnds() throws Exception {
		TestContainer gc = new TestContainer();
		gc.seconds(3);
		gc.press(KEY_ENTER);
		gc.press(KEY_DOWN);
		// The marker runs over rows 0 to 2: the extra Downs stop at 2 and three Ups stop at 0.
		assertEquals(1, gc.game.menu.selectedIndex);
		gc.press(KEY_DOWN);
		gc.press(KEY_DOWN);
		assertEquals(2, gc.game.menu.selectedIndex);
		gc.press(KEY_UP);
		gc.press(KEY_UP);
		gc.press(KEY_UP);
		assertEquals(0, gc.game.menu.selectedIndex);
	}

	@Test
	void enterOnExitGameClosesTheProgramAndOnOptionsDoesNothing() throws Exception {
		TestContainer gc = new TestContainer();
		gc.seconds(3);
		gc.press(KEY_ENTER);
		gc.press(KEY_DOWN);
		// Row 1 is Options: Enter there leaves the menu open and the loop running; row 2 is Exit
		// Game.
		gc.press(KEY_ENTER);
		gc.seconds(1);
		assertEquals("4 menu", gc.state());
		assertTrue(gc.isRunning());
		gc.press(KEY_DOWN);
		gc.press(KEY_ENTER);
		assertFalse(gc.isRunning());
	}

	@Test
	void startGameLeadsThroughControlsMissionAndIntroToLevelOne() throws Exception {
		TestContainer gc = new TestContainer();
		gc.seconds(3);
		gc.press(KEY_ENTER);
		gc.seconds(0.5f);
		// The menu opens on row 0, so this Enter picks Start Game.
		gc.press(KEY_ENTER);
		assertEquals("6 controlInstructions", gc.state());
		// 10.1 s is 632 frames (10112 ms), just past the controls and mission screen; the 5.1 s
		// intro (319 frames) then gives way to level 1, with the panel at its start offset 350.
		gc.seconds(10.1f);
		assertEquals("5 level_intro", gc.state());
		assertTrue(gc.screenText().containsAll(List.of("1", "-First Contact-")));
		gc.seconds(5.1f);
		assertEquals("1 start", gc.state());
		assertEquals(1, gc.game.level.currentLevel);
		assertEquals(350, gc.game.panel.xPos);
	}

	@Test
	void arrowsScrollTheLevelAndAnimateTheRobot() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.land();
		int panelX = gc.game.panel.xPos, riderX = gc.game.invader.riderX, ballX = gc.game.invader.ball.xPos;
		// With right held, each frame moves the rider 2 px left in net (20 over 10 frames) and the
		// ball 3 px left (30), the level's scroll alone.
		gc.held.add(KEY_RIGHT);
		gc.frames(10);
		assertEquals(1, gc.game.protector.move);
		assertTrue(gc.game.panel.xPos < panelX);
		// the rider flies 1 px right a frame and is carried 3 px left with the level
		assertEquals(riderX - 20, gc.game.invader.riderX);
		assertEquals(ballX - 30, gc.game.invader.ball.xPos);
		gc.held.clear();
		// A single frame without keys sets move back to 0; move is 1 for right and 2 for left.
		gc.frames(1);
		assertEquals(0, gc.game.protector.move);
		panelX = gc.game.panel.xPos;
		gc.held.add(KEY_LEFT);
		gc.frames(10);
		assertEquals(2, gc.game.protector.move);
		assertTrue(gc.game.panel.xPos > panelX);
	}

	@Test
	void upJumpsAndTheRobotLandsOnThePanelAgain() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.land();
		int floor = gc.game.protector.yPos;
		gc.press(KEY_UP);
		gc.frames(20);
		// Twenty frames after Up, the robot is more than 50 px above where it stood; land() then
		// waits for ySpd 0, and the landing height may differ by up to 10 px.
		assertTrue(gc.game.protector.yPos < floor - 50);
		assertFalse(gc.game.protector.isLanded);
		gc.land();
		assertEquals(floor, gc.game.protector.yPos, 10);
		assertTrue(gc.game.protector.isLanded);
	}

	@Test
	void fallingOffTheScreenRespawnsTheRobotAndCostsStability() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.land();
		// The eject bar is preset to 40, so the check that follows shows a fall empties it.
		gc.game.hud.sbar_width = 40;
		// running right, the robot walks under the first step and falls
		gc.held.add(KEY_RIGHT);
		// Running until y 550 carries the robot off the bottom; the keys are then released and the
		// test waits for the stability bar to leave 100.
		gc.until(() -> gc.game.protector.yPos >= 550, 300);
		gc.held.clear();
		gc.until(() -> gc.game.hud.dbar_width != 100, 300);
		// One fall costs 20 of 100 stability and resets panel, rider and robot to their start
		// values, with the robot re-entering from y -100.
		assertEquals(80, gc.game.hud.dbar_width);
		assertEquals(0, gc.game.hud.sbar_width);
		assertEquals(350, gc.game.panel.xPos);
		assertEquals(450, gc.game.invader.riderX);
		assertEquals(-100, gc.game.protector.yPos);
	}

	@Test
	void theRiderFiresItsBallThreeSecondsAfterItIsArmed() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		Invader rider = gc.game.invader;
		gc.seconds(2.9f);
		assertFalse(rider.ball_shoot);
		gc.seconds(0.2f);
		assertTrue(rider.ball_shoot);
		// The ball keeps its x offset from the rider because its xSpd equals the rider's
		// flightSpdX, while after one second it has dropped more than 50 px.
		int offset = rider.ball.xPos - rider.riderX, ballY = rider.ball.yPos;
		gc.seconds(1);
		assertEquals(30, rider.riderY);
		assertEquals(rider.flightSpdX, (int) rider.ball.xSpd);
		assertEquals(offset, rider.ball.xPos - rider.riderX);
		assertTrue(rider.ball.yPos > ballY + 50);
	}

	/** The player has run under the falling ball. */
	private static TestContainer ballAboveTheRobot() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.land();
		gc.until(() -> gc.game.invader.ball_shoot, 300);
		// The ball is put 60 px straight above the robot just after firing; 15 frames let it reach
		// the robot and bounce.
		gc.game.invader.ball.xPos = gc.game.protector.xPos;
		gc.game.invader.ball.yPos = gc.game.protector.yPos - 60;
		gc.frames(15);
		return gc;
	}

	@Test
	void theBallBouncesOffTheRobotAndLeavesTheTop() throws Exception {
		TestContainer gc = ballAboveTheRobot();
		Invader rider = gc.game.invader;
		assertTrue(rider.ball.ySpd < 0);
		assertTrue(gc.game.protector.ballhit);
		// Once the bounced ball is out at the top, the rider is armed again without firing; the
		// eject bar stays 0 because the rider was not hit, and the next shot comes after the same
		// 3 s wait.
		gc.until(() -> rider.readyToFire, 600);
		assertTrue(rider.readyToFire);
		assertFalse(rider.ball_shoot);
		assertEquals(0, gc.game.hud.sbar_width);
		gc.seconds(3.1f);
		assertTrue(rider.ball_shoot);
	}

	@Test
	void aReturnedBallChargesEjectProgressAndAFullBarShocksTheRider() throws Exception {
		TestContainer gc = ballAboveTheRobot();
		Invader rider = gc.game.invader;
		// The rider is moved 37 px left of the ball so the returned ball reaches it; with the bar
		// at 80, one hit adds 20, filling it to 100.
		rider.riderX = rider.ball.xPos - 37;
		gc.game.hud.sbar_width = 80;
		gc.until(() -> gc.game.hud.sbar_width != 80, 600);
		assertEquals(100, gc.game.hud.sbar_width);
		assertTrue(rider.isParalized);
		int riderX = rider.riderX;
		// The shock holds the rider still for about 5 s: unmoved at 4.9 s, and at 5.1 s the bar is
		// back to 0 and the rider moves within 5 frames.
		gc.seconds(4.9f);
		assertEquals(riderX, rider.riderX);
		assertEquals(100, gc.game.hud.sbar_width);
		gc.seconds(0.2f);
		assertEquals(0, gc.game.hud.sbar_width);
		assertFalse(rider.isParalized);
		gc.frames(5);
		assertNotEquals(riderX, rider.riderX);
	}

	@Test
	void aBallAtTheRedLineCostsStability() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		// With no input, the fired ball falls to the red line, still above y 550, and costs 20
		// stability.
		gc.until(() -> gc.game.hud.dbar_width != 100, 1000);
		assertEquals(80, gc.game.hud.dbar_width);
		assertTrue(gc.game.invader.ball.yPos < 550);
	}

	@Test
	void barsAndLabelsShowInPlayAndInPause() throws Exception {
		TestContainer gc = new TestContainer();
		List<String> labels = List.of("Eject Progress", "System Stability");
		gc.startGame();
		assertTrue(gc.screenText().containsAll(labels));
		// P switches to state 2; the HUD labels are still drawn while paused.
		gc.press(KEY_P);
		assertEquals("2 paused", gc.state());
		assertTrue(gc.screenText().containsAll(labels));
	}

	@Test
	void theLevelsEndLeadsToTheNextLevelsIntroAndItsOwnLayout() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.land();
		Set<List<Float>> layouts = new HashSet<>();
		layouts.add(layout(gc.game.panel));
		// -4300 still belongs to level 1; at -4350, two frames are enough to end it and open level
		// 2's intro.
		gc.game.panel.xPos = -4300;
		gc.frames(1);
		assertEquals(1, gc.game.level.currentLevel);
		gc.game.panel.xPos = -4350;
		gc.frames(2);
		assertEquals("5 level_intro", gc.state());
		assertTrue(gc.screenText().containsAll(List.of("2", "-Two Paths to the Core-")));
		gc.seconds(5.1f);
		assertEquals("1 start", gc.state());
		assertEquals(2, gc.game.level.currentLevel);
		assertEquals(350, gc.game.panel.xPos);
		gc.land();
		assertTrue(gc.game.protector.isLanded);
		layouts.add(layout(gc.game.panel));
		for (int level = 3; level <= 5; level++) {
			gc.nextLevel();
			assertEquals(level, gc.game.level.currentLevel);
			layouts.add(layout(gc.game.panel));
		}
		// Five distinct layouts show that each of levels 1 to 5 has its own platform heights.
		assertEquals(5, layouts.size());
	}

	private static List<Float> layout(Panel panel) {
		// Skips collisionarea[0] and keeps the y of each remaining rectangle in order, so two
		// levels compare equal only if all those heights match.
		return Arrays.stream(panel.collisionarea).skip(1).map(Rectangle::getY).toList();
	}

	@Test
	void theBossTurnsAtTheLevelsEdgesAndItsBallCanBeReturned() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		for (int level = 2; level <= 5; level++) {
			// Four calls to nextLevel from level 1 reach level 5.
			gc.nextLevel();
		}
		Invader boss = gc.game.invader;
		Panel panel = gc.game.panel;
		Set<Integer> directions = new HashSet<>();
		boolean returned = false;
		// Over 3000 frames (48 s), the boss's 75 px span must stay between the panel's first tile
		// and its fifteenth, fly_right must always match the sign of flightSpdX, and both speeds 1
		// and -1 must occur.
		for (int i = 0; i < 3000; i++) {
			gc.frames(1);
			assertTrue(boss.riderX + 75 > panel.xPos + panel.xSize && boss.riderX < panel.xPos + panel.xSize * 15);
			assertEquals(boss.flightSpdX > 0, boss.fly_right);
			directions.add(boss.flightSpdX);
			returned |= gc.game.protector.ballhit;
		}
		assertEquals(Set.of(1, -1), directions);
		assertTrue(returned);
	}

	@Test
	void fillingEjectProgressOnTheFinalLevelWinsAndReturnsToTheMenu() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		for (int level = 2; level <= 5; level++) {
			gc.nextLevel();
		}
		// A full eject bar on level 5 wins within one frame; 5.1 s later the menu is back, with
		// level and panel both reset to 1.
		gc.game.hud.sbar_width = 100;
		gc.frames(1);
		assertEquals("8 win", gc.state());
		gc.seconds(5.1f);
		assertEquals("4 menu", gc.state());
		assertEquals(1, gc.game.level.currentLevel);
		assertEquals(1, gc.game.panel.currentLevel);
	}

	@Test
	void noStabilityLeftShowsGameOverThenTheResetMenu() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.nextLevel();
		// At 20, one more 20-point loss empties stability; the loop waits until the state leaves
		// play (id 1).
		gc.game.hud.dbar_width = 20;
		gc.until(() -> gc.game.gameState.stateId != 1, 1000);
		assertEquals("7 gameOver", gc.state());
		gc.seconds(10.1f);
		assertEquals("4 menu", gc.state());
		// Ten seconds of game over lead to the menu with stability refilled and the level reset.
		assertEquals(100, gc.game.hud.dbar_width);
		assertEquals(1, gc.game.level.currentLevel);
		assertEquals(1, gc.game.panel.currentLevel);
	}

	@Test
	void pauseStopsTheWorldAndItsMenuResumesOrExits() throws Exception {
		TestContainer gc = new TestContainer();
		gc.startGame();
		gc.seconds(3);
		gc.held.add(KEY_RIGHT);
		gc.press(KEY_P);
		assertEquals("2 paused", gc.state());
		int panelX = gc.game.panel.xPos, riderX = gc.game.invader.riderX, ballY = gc.game.invader.ball.yPos;
		// Right stays held through a paused second, yet panel, rider and ball do not move.
		gc.seconds(1);
		gc.held.clear();
		assertEquals(panelX, gc.game.panel.xPos);
		assertEquals(riderX, gc.game.invader.riderX);
		assertEquals(ballY, gc.game.invader.ball.yPos);
		gc.press(KEY_DOWN);
		// The second pause row keeps the game paused; Enter on the first row resumes it.
		gc.press(KEY_ENTER);
		assertEquals("2 paused", gc.state());
		gc.press(KEY_UP);
		gc.press(KEY_ENTER);
		assertEquals("1 start", gc.state());
		gc.press(KEY_P);
		gc.press(KEY_DOWN);
		gc.press(KEY_DOWN);
		// Three Downs reach the last pause row, whose Enter stops the container's loop.
		gc.press(KEY_DOWN);
		assertTrue(gc.isRunning());
		gc.press(KEY_ENTER);
		assertFalse(gc.isRunning());
	}
}
