/*
 * Holds the platform layouts of five levels and turns the selected one into a horizontal strip of
 * panel images with matching collision boxes. The constructor fills one row table per level. init
 * loads the image, fixes the grid sizes and builds one Rectangle per column for the chosen level.
 * update shifts the strip by xSpd and rebuilds every box at the new x, and render draws the strip
 * according to the shared State. Columns are 50 pixels wide, counted from xPos, and a row number
 * times 40 gives the y. init must run before update or render, since it loads the image and
 * allocates collisionarea.
 */
package Main;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

/**
 * Column index i maps to one panel; every loop starts at 1, so slot 0 of each level table and of
 * collisionarea is never used.
 */
public class Panel {
	
	//panel attributes
	Image panel;
	/**
	 * xPos is the left edge of the strip and moves with xSpd in update; i is only the loop counter
	 * of render, kept as a field, while init and update loop with their own local i.
	 */
	int i, xPos, xSize, ySize, xSpd, yPos_level1[], yPos_level2[], yPos_level3[], yPos_level4[], yPos_finalLevel[];
	
	// level arrays hold the row of each panel (multiplied by ySize), -1 = gap
	
	State state;
	/**
	 * Indexed like the level tables, so slot 0 stays null; init sizes it to the chosen table, 100
	 * for levels 1 to 4 and 15 for the final level.
	 */
	Rectangle collisionarea[];
	/**
	 * Selects the table for init, update and render; only 1 to 5 are handled, and any other value
	 * leaves collisionarea unallocated while update and render do nothing.
	 */
	int currentLevel;
	
	/**
	 * Only fills the tables; no image or box exists until init runs. Each table comes from new
	 * int[], so slot 0 keeps the default 0, but no loop reads it.
	 */
	public Panel() {
		// Level 1:	
		yPos_level1 = new int[100];
		
		// Column 1 of level 1: with xPos 350 the image goes to x 350 + 50 = 400 and row 12 to y 40
		// * 12 = 480.
		yPos_level1[1] = 12;
		yPos_level1[2] = 12;
		yPos_level1[3] = 11;
		yPos_level1[4] = 11;
		yPos_level1[5] = 10;
		yPos_level1[6] = 10;
		yPos_level1[7] = 9;
		yPos_level1[8] = 9;
		
		// A -1 entry still gets an image and a box: the image is drawn at y -40 and the box at y
		// -20, above y 0.
		yPos_level1[9] = -1;
		yPos_level1[10] = -1;
		yPos_level1[11] = -1;
		yPos_level1[12] = -1;
		
		yPos_level1[13] = 9;
		yPos_level1[14] = 9;
		yPos_level1[15] = 9;
		
		yPos_level1[16] = 10;
		yPos_level1[17] = 10;
		yPos_level1[18] = 11;
		yPos_level1[19] = 11;
		
		yPos_level1[20] = 12;
		yPos_level1[21] = 12;
		
		yPos_level1[22] = -1;
		yPos_level1[23] = -1;
		
		yPos_level1[24] = 11;
		yPos_level1[25] = 11;
		
		yPos_level1[26] = -1;
		yPos_level1[27] = -1;
		
		yPos_level1[28] = 10;
		yPos_level1[29] = 10;
		
		yPos_level1[30] = -1;
		yPos_level1[31] = -1;
		
		yPos_level1[32] = 9;
		yPos_level1[33] = 9;
		
		yPos_level1[34] = -1;
		yPos_level1[35] = -1;
		yPos_level1[36] = -1;
		
		yPos_level1[37] = 9;
		yPos_level1[38] = 9;
		
		yPos_level1[39] = -1;
		yPos_level1[40] = -1;
		yPos_level1[41] = -1;
		yPos_level1[42] = -1;
		
		yPos_level1[43] = 9;
		yPos_level1[44] = 9;
		yPos_level1[45] = 9;
		
		yPos_level1[46] = -1;
		yPos_level1[47] = -1;
		yPos_level1[48] = -1;
		yPos_level1[49] = -1;
		yPos_level1[50] = -1;
		
		yPos_level1[51] = 11;
		yPos_level1[52] = 11;
		
		yPos_level1[53] = -1;
		yPos_level1[54] = -1;
		
		yPos_level1[55] = 10;
		yPos_level1[56] = 10;
		
		yPos_level1[57] = 12;
		yPos_level1[58] = 12;
		
		yPos_level1[59] = 7;
		yPos_level1[60] = 7;
		yPos_level1[61] = 7;
		
		yPos_level1[62] = -1;
		yPos_level1[63] = -1;
		yPos_level1[64] = -1;
		yPos_level1[65] = -1;
		yPos_level1[66] = -1;
		
		yPos_level1[67] = 8;
		yPos_level1[68] = 8;
		
		yPos_level1[69] = 7;
		yPos_level1[70] = 7;
		
		yPos_level1[71] = -1;
		yPos_level1[72] = -1;
		yPos_level1[73] = -1;
		yPos_level1[74] = -1;
		yPos_level1[75] = -1;
		yPos_level1[76] = -1;
		
		yPos_level1[77] = 11;
		yPos_level1[78] = 11;
		
		yPos_level1[79] = -1;
		yPos_level1[80] = -1;
		yPos_level1[81] = -1;
		yPos_level1[82] = -1;
		yPos_level1[83] = -1;
		
		yPos_level1[84] = 12;
		yPos_level1[85] = 12;
		
		yPos_level1[86] = 10;
		yPos_level1[87] = 10;
		
		yPos_level1[88] = -1;
		yPos_level1[89] = -1;
		yPos_level1[90] = -1;
		yPos_level1[91] = -1;
		yPos_level1[92] = -1;
		
		yPos_level1[93] = 11;
		yPos_level1[94] = 11;
		
		yPos_level1[95] = 12;
		yPos_level1[96] = 12;
		yPos_level1[97] = 12;
		yPos_level1[98] = 12;
		yPos_level1[99] = 12;
		
		
		// Level 2:
		yPos_level2 = new int[100];
		
		// Some runs alternate rows column by column, as 5 and 12 at columns 8 to 11, so
		// neighbouring panels sit (12 - 5) * 40 = 280 pixels apart vertically.
		yPos_level2[1] = 9;
		yPos_level2[2] = 9;
		yPos_level2[3] = 9;
		
		yPos_level2[4] = -1;
		yPos_level2[5] = -1;
		
		yPos_level2[6] = 8;
		yPos_level2[7] = 10;
		
		yPos_level2[8] = 5;
		yPos_level2[9] = 12;
		yPos_level2[10] = 5;
		yPos_level2[11] = 12;
		
		yPos_level2[12] = 9;
		yPos_level2[13] = 9;
		yPos_level2[14] = 9;
		
		yPos_level2[15] = -1;
		yPos_level2[16] = 5;
		yPos_level2[17] = 12;
		yPos_level2[18] = -1;
		yPos_level2[19] = -1;
		
		yPos_level2[20] = 5;
		yPos_level2[21] = -1;
		yPos_level2[22] = 12;
		yPos_level2[23] = -1; 
		yPos_level2[24] = -1;
		yPos_level2[25] = -1;
		yPos_level2[26] = -1;
		
		yPos_level2[27] = 11;
		yPos_level2[28] = 11;
		yPos_level2[29] = 11;
		
		yPos_level2[30] = -1;
		yPos_level2[31] = -1;
		yPos_level2[32] = -1;
		yPos_level2[33] = -1;
		
		yPos_level2[34] = 10;
		yPos_level2[35] = 10;
		yPos_level2[36] = 10;
		
		yPos_level2[37] = -1;
		yPos_level2[38] = -1;
		yPos_level2[39] = -1;
		yPos_level2[40] = -1;
		
		yPos_level2[41] = 9;
		yPos_level2[42] = 9;
		yPos_level2[43] = 9;
		
		yPos_level2[44] = -1;
		yPos_level2[45] = 12;
		yPos_level2[46] = 12;
		yPos_level2[47] = 12;
		
		yPos_level2[48] = -1;
		yPos_level2[49] = 8;
		yPos_level2[50] = 8;
		yPos_level2[51] = 8;
		
		yPos_level2[52] = -1;
		yPos_level2[53] = 12;
		yPos_level2[54] = 12;
		yPos_level2[55] = -1;
		
		yPos_level2[56] = 7;
		yPos_level2[57] = 7;
		yPos_level2[58] = 7;
		yPos_level2[59] = 12;
		yPos_level2[60] = 12;
		yPos_level2[61] = 12;
		
		yPos_level2[62] = 12;
		yPos_level2[63] = 6;
		yPos_level2[64] = 6;
		yPos_level2[65] = 6;
		yPos_level2[66] = -1;
		yPos_level2[67] = 12;
		yPos_level2[68] = 12;
		
		yPos_level2[69] = -1;
		yPos_level2[70] = 5;
		yPos_level2[71] = 5;
		yPos_level2[72] = 5;
		yPos_level2[73] = -1;
		yPos_level2[74] = -1;
		yPos_level2[75] = -1;
		yPos_level2[76] = -1;
		yPos_level2[77] = -1;
		yPos_level2[78] = -1;
		yPos_level2[79] = -1;
		yPos_level2[80] = 12;
		yPos_level2[81] = 12;
		yPos_level2[82] = 12;
		yPos_level2[83] = 12;
		yPos_level2[84] = 12;
		yPos_level2[85] = 12;
		
		yPos_level2[86] = -1;
		yPos_level2[87] = -1;
		yPos_level2[88] = -1;
		
		yPos_level2[89] = 10;
		yPos_level2[90] = 10;
		yPos_level2[91] = 10;
		
		yPos_level2[92] = -1;
		yPos_level2[93] = -1;
		yPos_level2[94] = -1;
		
		yPos_level2[95] = 9;
		yPos_level2[96] = 9;
		yPos_level2[97] = 10;
		yPos_level2[98] = 10;
		yPos_level2[99] = 10;
		
		
		// Level 3:
		yPos_level3 = new int[100];
		
		yPos_level3[1] = 7;
		yPos_level3[2] = 7;
		yPos_level3[3] = 7;
		yPos_level3[4] = 11;
		yPos_level3[5] = 11;
		yPos_level3[6] = 11;
		yPos_level3[7] = -1;
		yPos_level3[8] = -1;
		
		yPos_level3[9] = 8;
		yPos_level3[10] = 8;
		yPos_level3[11] = 8;
		yPos_level3[12] = -1;
		yPos_level3[13] = -1;
		yPos_level3[14] = -1;
		
		yPos_level3[15] = 5;
		yPos_level3[16] = 5;
		yPos_level3[17] = 5;
		yPos_level3[18] = -1;
		yPos_level3[19] = -1;
		
		yPos_level3[20] = 8;
		yPos_level3[21] = -1;
		yPos_level3[22] = -1;
		yPos_level3[23] = -1;
		yPos_level3[24] = -1;
		
		yPos_level3[25] = 12;
		yPos_level3[26] = -1;
		
		yPos_level3[27] = 6;
		yPos_level3[28] = -1;
		yPos_level3[29] = -1;
		
		yPos_level3[30] = 9;
		yPos_level3[31] = -1;
		
		yPos_level3[32] = 5;
		yPos_level3[33] = 5;
		yPos_level3[34] = 6;
		yPos_level3[35] = 6;
		
		yPos_level3[36] = 8;
		yPos_level3[37] = 8;
		yPos_level3[38] = 8;
		yPos_level3[39] = 9;
		yPos_level3[40] = 9;
		yPos_level3[41] = -1;
		yPos_level3[42] = -1;
		yPos_level3[43] = -1;
		
		yPos_level3[44] = 6;
		yPos_level3[45] = 12;
		yPos_level3[46] = -1;
		
		yPos_level3[47] = 9;
		yPos_level3[48] = -1;
		yPos_level3[49] = -1;
		
		yPos_level3[50] = 5;
		yPos_level3[51] = 5;
		yPos_level3[52] = 5;
		
		yPos_level3[53] = 9;
		yPos_level3[54] = 7;
		yPos_level3[55] = 6;
		yPos_level3[56] = 12;
		yPos_level3[57] = -1;
		yPos_level3[58] = -1;
		
		yPos_level3[59] = -1;
		yPos_level3[60] = 11;
		yPos_level3[61] = 6;
		yPos_level3[62] = 12;
		yPos_level3[63] = 12;
		
		yPos_level3[64] = 9;
		yPos_level3[65] = 5;
		yPos_level3[66] = 5;
		yPos_level3[67] = -1;
		yPos_level3[68] = -1;
		yPos_level3[69] = -1;
		yPos_level3[70] = -1;
		yPos_level3[71] = -1;
		
		yPos_level3[72] = -1;
		yPos_level3[73] = -1;
		yPos_level3[74] = 9;
		yPos_level3[75] = 9;
		yPos_level3[76] = 9;
		yPos_level3[77] = 9;
		yPos_level3[78] = -1;
		yPos_level3[79] = -1;
		
		yPos_level3[80] = -1;
		yPos_level3[81] = -1;
		yPos_level3[82] = 12;
		yPos_level3[83] = 12;
		yPos_level3[84] = -1;
		yPos_level3[85] = 6;
		
		yPos_level3[86] = 12;
		yPos_level3[87] = 5;
		yPos_level3[88] = 10;
		yPos_level3[89] = -1;
		yPos_level3[90] = -1;
		
		yPos_level3[91] = -1;
		yPos_level3[92] = 5;
		yPos_level3[93] = 7;
		yPos_level3[94] = 7;
		
		yPos_level3[95] = 8;
		yPos_level3[96] = 8;
		yPos_level3[97] = 8;
		yPos_level3[98] = 8;
		yPos_level3[99] = 8;
		
		
		// Level 4:
		yPos_level4 = new int[100];
			
		// Level 4 has no -1 entry, so every column from 1 to 99 has a panel at a real row.
		yPos_level4[1] = 12;
		yPos_level4[2] = 12;
		yPos_level4[3] = 11;
		yPos_level4[4] = 11;
		yPos_level4[5] = 10;
		yPos_level4[6] = 10;
		yPos_level4[7] = 11;
		yPos_level4[8] = 11;
		
		yPos_level4[9] = 12;
		yPos_level4[10] = 12;
		yPos_level4[11] = 11;
		yPos_level4[12] = 12;
		yPos_level4[13] = 12;
		
		yPos_level4[14] = 11;
		yPos_level4[15] = 11;
		yPos_level4[16] = 12;
		yPos_level4[17] = 12;
		yPos_level4[18] = 10;
		yPos_level4[19] = 10;
		
		// Row 19 gives y 40 * 19 = 760 for these images and 780 for their boxes, lower than any
		// other row in the tables.
		yPos_level4[20] = 19;
		yPos_level4[21] = 19;
		yPos_level4[22] = 19;
		
		yPos_level4[23] = 10;
		yPos_level4[24] = 11;
		yPos_level4[25] = 11;
		yPos_level4[26] = 12;
		yPos_level4[27] = 12;
		yPos_level4[28] = 12;
		yPos_level4[29] = 12;
		yPos_level4[30] = 12;
		yPos_level4[31] = 12;
		
		yPos_level4[32] = 11;
		yPos_level4[33] = 11;
		yPos_level4[34] = 11;
		yPos_level4[35] = 10;
		yPos_level4[36] = 10;
		yPos_level4[37] = 10;
		yPos_level4[38] = 8;
		yPos_level4[39] = 11;
		yPos_level4[40] = 8;
		yPos_level4[41] = 11;
		yPos_level4[42] = 10;
		yPos_level4[43] = 10;
		yPos_level4[44] = 10;
		yPos_level4[45] = 9;
		yPos_level4[46] = 9;
		yPos_level4[47] = 8;
		yPos_level4[48] = 4;
		yPos_level4[49] = 11;
		yPos_level4[50] = 4;
		yPos_level4[51] = 11;
		yPos_level4[52] = 4;
		yPos_level4[53] = 11;
		yPos_level4[54] = 8;
		yPos_level4[55] = 8;
		yPos_level4[56] = 8;
		yPos_level4[57] = 4;
		yPos_level4[58] = 11;
		yPos_level4[59] = 4;
		yPos_level4[60] = 11;
		yPos_level4[61] = 4;
		yPos_level4[62] = 12;
		yPos_level4[63] = 8;
		yPos_level4[64] = 8;
		yPos_level4[65] = 9;
		yPos_level4[66] = 9;
		yPos_level4[67] = 9;
		yPos_level4[68] = 10;
		yPos_level4[69] = 10;
		yPos_level4[70] = 10;
		yPos_level4[71] = 11;
		yPos_level4[72] = 11;
		yPos_level4[73] = 11;
		yPos_level4[74] = 12;
		yPos_level4[75] = 12;
		yPos_level4[76] = 12;
		yPos_level4[77] = 12;
		yPos_level4[78] = 12;
		yPos_level4[79] = 12;
		yPos_level4[80] = 12;
		yPos_level4[81] = 12;
		yPos_level4[82] = 12;
		yPos_level4[83] = 12;
		yPos_level4[84] = 12;
		yPos_level4[85] = 12;
		yPos_level4[86] = 12;
		yPos_level4[87] = 12;
		yPos_level4[88] = 12;
		yPos_level4[89] = 12;
		yPos_level4[90] = 12;
		yPos_level4[91] = 12;
		yPos_level4[92] = 12;
		yPos_level4[93] = 12;
		yPos_level4[94] = 12;
		yPos_level4[95] = 12;
		yPos_level4[96] = 12;
		yPos_level4[97] = 12;
		yPos_level4[98] = 12;
		yPos_level4[99] = 12;
		
		//  last level
		yPos_finalLevel = new int[15];
		
		// With 15 slots only columns 1 to 14 exist, so this strip spans xPos + 50 to xPos + 750.
		yPos_finalLevel[1] = 12;
		yPos_finalLevel[2] = 5;
		yPos_finalLevel[3] = -1;
		yPos_finalLevel[4] = 9;
		yPos_finalLevel[5] = -1;
		yPos_finalLevel[6] = -1;
		yPos_finalLevel[7] = 12;
		yPos_finalLevel[8] = 5;
		yPos_finalLevel[9] = -1;
		yPos_finalLevel[10] = -1;
		yPos_finalLevel[11] = 9;
		yPos_finalLevel[12] = -1;
		yPos_finalLevel[13] = 5;
		yPos_finalLevel[14] = 12;
		
	}
	
	
	/**
	 * Resets xPos to 350 and xSpd to 0 on every call, so calling it again for another level
	 * restarts the strip; a failed image load throws SlickException to the caller.
	 */
	public void init(GameContainer gc, State state, int currentLevel) throws SlickException {
		this.state = state;
		this.currentLevel = currentLevel;
		panel = new Image("Main/panel.png");
		xSize = 50;
		ySize = 40;
		xPos = 350;
		xSpd = 0;
		
		// one collision box per panel, slightly inset from the panel image
		switch(currentLevel) {
		case 1:
			// Worked box for column 1 at row 12: x = 350 + 50 * 1 + 5 = 405, y = 40 * 12 + 20 =
			// 500, size 40 by 20. That is 5 pixels in from each side of the 50-wide column and 20
			// below the image top.
			collisionarea = new Rectangle[yPos_level1.length];
			for(int i = 1; i < yPos_level1.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level1[i]+20, 40, 20);
			}
			break;
		case 2:	
			collisionarea = new Rectangle[yPos_level2.length];
			for(int i = 1; i < yPos_level2.length; i++) {
			   collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level2[i]+20, 40, 20);
			}
			break;
		case 3:
			collisionarea = new Rectangle[yPos_level3.length];
			for(int i = 1; i < yPos_level3.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level3[i]+20, 40, 20);
			}
			break;
		case 4:
			collisionarea = new Rectangle[yPos_level4.length];
			for(int i = 1; i < yPos_level4.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level4[i]+20, 40, 20);
			}
			break;
		case 5: 
			collisionarea = new Rectangle[yPos_finalLevel.length];
			for(int i = 1; i < yPos_finalLevel.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_finalLevel[i]+20, 40, 20);
			}
			break;
		}
	}

	/**
	 * Moves the strip by xSpd * _delta and rebuilds each box from the new xPos, so the boxes stay
	 * under the images render draws. The cast to int drops the fraction, so a step of 0.6 leaves
	 * xPos unchanged. xSpd is 0 after init, so the strip stays still unless another class sets it.
	 */
	public void update(GameContainer gc, float _delta) throws SlickException {
		xPos = (int)(xPos+xSpd*_delta);
		
		switch(currentLevel) {
		case 1:
			for(int i = 1; i < yPos_level1.length; i++) {
				// Boxes rebuilt here are 10 pixels tall, while init makes them 20, so their height
				// changes after the first update.
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level1[i]+20, 40, 10);
			}
			break;
		case 2:	
			for(int i = 1; i < yPos_level2.length; i++) {
			   collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level2[i]+20, 40, 10);
			}
			break;
		case 3:
			for(int i = 1; i < yPos_level3.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level3[i]+20, 40, 10);
			}
			break;
		case 4:
			for(int i = 1; i < yPos_level4.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_level4[i]+20, 40, 10);
			}
			break;
		case 5: 
			for(int i = 1; i < yPos_finalLevel.length; i++) {
				collisionarea[i] = new Rectangle(xPos+xSize*i+5, ySize*yPos_finalLevel[i]+20, 40, 10);
			}
			break;
		}
	}

	/**
	 * Draws only in the start and paused states: start draws the images and outlines each
	 * collision box in cyan, paused draws the images alone, and any other state draws nothing.
	 */
	public void render(GameContainer gc, Graphics g) throws SlickException {
			
		switch(state.currentState) {
		case "start":
			switch(currentLevel) {
			case 1:
				for(i = 1; i < yPos_level1.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level1[i]);	
					// The colour stays set on g after this method returns.
					g.setColor(Color.cyan);
					// collisionarea[i] is the box built for the image drawn just above; it exists
					// only once init has run for the same level.
					g.draw(collisionarea[i]);
				}
				break;
			case 2:
				for(i = 1; i < yPos_level2.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level2[i]);
					g.setColor(Color.cyan);
					g.draw(collisionarea[i]);
				}
				break;
			case 3:
				for(i = 1; i < yPos_level3.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level3[i]);
					g.setColor(Color.cyan);
					g.draw(collisionarea[i]);
				}
				break;
			case 4:
				for(i = 1; i < yPos_level4.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level4[i]);
					g.setColor(Color.cyan);
					g.draw(collisionarea[i]);
				}
				break;
			case 5:
				for(i = 1; i < yPos_finalLevel.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_finalLevel[i]);
					g.setColor(Color.cyan);
					g.draw(collisionarea[i]);
				}
				break;
			}
			break;
			
		case "paused":
			
			switch(currentLevel) {
			case 1:
				// Uses the same positions as start, so pausing freezes the strip where it was.
				for(i = 1; i < yPos_level1.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level1[i]);	
				}
				break;
			case 2:
				for(i = 1; i < yPos_level2.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level2[i]);
					
				}
				break;
			case 3:
				for(i = 1; i < yPos_level3.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level3[i]);
					
				}
				break;
			case 4:
				for(i = 1; i < yPos_level4.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_level4[i]);
					
				}
				break;
			case 5:
				for(i = 1; i < yPos_finalLevel.length; i++) {
					panel.draw(xPos+xSize*i, ySize*yPos_finalLevel[i]);
					
				}
				break;
				
			}
			break;
		}
	}
}
