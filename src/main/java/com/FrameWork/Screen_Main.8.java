package com.FrameWork;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.SpriteNameMacro;

/**
 * Logic for the main screen's sprites. Each sprite type has its own animation state machine. Menu
 * items, group cards and level buttons use a two-tap scheme: the first tap highlights an item, a
 * second tap on the highlighted item plays its press animation, and the last frame of that
 * animation changes the sub screen.
 */
public class Screen_Main implements HLSubScreen, SpriteNameMacro, GameDefine
{
  /**
   * Shared by all instances. Type-22 sprites are removed from this world.
   */
  static HLWorld world;
  private HLSprite sudupan;
  private HLSprite topbar;
  private HLSprite game_menu_1;
  private HLSprite game_menu_2;
  private HLSprite game_menu_3;
  private HLSprite game_menu_4;
  private HLSprite se_cj_1;
  private HLSprite se_cj_2;
  private HLSprite se_cj_3;
  private HLSprite se_cj_4;
  private HLSprite se_gk_1;
  private HLSprite se_gk_2;
  private HLSprite se_gk_3;
  private HLSprite se_gk_4;
  private HLSprite se_gk_5;
  private HLSprite se_gk_6;
  private HLSprite se_gk_7;
  private HLSprite se_gk_8;
  private HLSprite se_gk_9;
  private HLSprite se_gk_10;
  /**
   * Vertical speed copied into every type-22 sprite before it moves.
   */
  public static int mapspeed;
  public static boolean is_gamemenu;
  public static int menu_index;
  /**
   * Set when a menu item is confirmed. Nothing in this class clears it.
   */
  public static boolean menu_lock;
  /**
   * Set when an unlocked group card is confirmed. Only the unlocked branches read it.
   */
  public static boolean cj_lock;
  /**
   * Highlighted group card, 0-3.
   */
  public static int se_cj_index;
  /**
   * Highlighted level button, 0-9.
   */
  public static int se_gk_index;
  /**
   * Gap added to the button width or height for each column or row step of the level grid.
   */
  public int se_gk_H;
  public int start_gk_x;
  public int start_gk_y;
  public int start_gk_w;
  public int start_gk_h;
  /**
   * Set when a button in the 1/2/3 set is confirmed. Only that set reads it.
   */
  public static boolean gk_lock;
  /**
   * Number of group cards beyond the first that use their unlocked block. Card 2 needs >0, card 3
   * needs >1, card 4 needs >2.
   */
  public static int se_opencj_index;
  /**
   * Turned on when se_gk_1 finishes the 0 intro, and off when any level is confirmed.
   */
  public static boolean show_gk_num;


  /**
   * Called once per sprite per pass. It branches on sprite.type and always ends by advancing the
   * sprite one frame. Most branches act on a named field rather than on the sprite passed in, so
   * they assume that field is the only sprite of that type, or that its animation numbers are
   * unique within the type.
   */
  public void logic_SelectSprite(HLSprite sprite)
  {
    switch (sprite.type)
    {
    // All four menu items share type 21. Each one owns a separate block of animation numbers: item
    // 1 uses 0-3, item 2 uses 4-7, item 3 uses 8-11 and item 4 uses 12-15. That is why a bare
    // curAnamite test can pick which game_menu field to drive. Reusing a number across items would
    // make one item's state drive another.
    case 21:
        // Intro chain: when each item's opening animation (0, 4, 8, 12) ends, it moves to its
        // highlighted state (2) or its normal state (5, 9, 13). Only item 1 ends the intro
        // highlighted.
        if ((sprite.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_1.setCurAnimate(2, 0);
        if ((sprite.curAnamite == 4) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_2.setCurAnimate(5, 0);
        if ((sprite.curAnamite == 8) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_3.setCurAnimate(9, 0);
        if ((sprite.curAnamite == 12) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_4.setCurAnimate(13, 0);
        // Only item 1's hit box reads start_y. The other rows are written out as 224, 276 and 328,
        // which is 172 + 52·k (32 high plus a 20 gap). Changing start_y moves only the first box.
        int start_y = 172;
        // The confirm check sits above the highlight check. The tap that moves an item from 1 to 2
        // in the same pass is therefore not also read as the confirming tap.
        if (sprite.curAnamite == 2)
        {
            if ((GameScreen.pointDownInRect(83, start_y, 153, 32)) && (menu_index == 0) && (menu_lock == false))
            {
                this.game_menu_1.setCurAnimate(3, 0);
                // menu_lock stops every item from reacting once one is pressed. Nothing in this
                // method clears it.
                menu_lock = true;
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            // Another item took the highlight, so this one falls back to its normal state.
            if (menu_index != 0)
                this.game_menu_1.setCurAnimate(1, 0);
        }
        if ((sprite.curAnamite == 1) && (GameScreen.pointDownInRect(83, start_y, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_1.setCurAnimate(2, 0);
          menu_index = 0;
          if(HLMPManager.soundOn)
              HLMPManager.play(10);
        }
        // Only item 1 plays sound 0 on leaving, and it goes to sub screen 1 without a transition.
        if ((sprite.curAnamite == 3) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        {
          GameScreen.changeSubScreenStateWithoutTrans(1);
          if(HLMPManager.soundOn)
              HLMPManager.play(0);
        }
        if (sprite.curAnamite == 6)
        {
            if ((GameScreen.pointDownInRect(83, 224, 153, 32)) && (menu_index == 1) && (menu_lock == false))
            {
                this.game_menu_2.setCurAnimate(7, 0);
                menu_lock = true;
                // Items 2 and 3 also set is_gamemenu when confirmed; items 1 and 4 do not.
                is_gamemenu = true;
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 1)
                this.game_menu_2.setCurAnimate(5, 0);
        }
        if ((sprite.curAnamite == 5) && (GameScreen.pointDownInRect(83, 224, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_2.setCurAnimate(6, 0);
          menu_index = 1;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 7) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreenStateWithoutTrans(13);
        if (sprite.curAnamite == 10)
        {
            if ((GameScreen.pointDownInRect(83, 276, 153, 32)) && (menu_index == 2) && (menu_lock == false))
            {
                menu_lock = true;
                is_gamemenu = true;
                this.game_menu_3.setCurAnimate(11, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 2)
                this.game_menu_3.setCurAnimate(9, 0);
        }
        if ((sprite.curAnamite == 9) && (GameScreen.pointDownInRect(83, 276, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_3.setCurAnimate(10, 0);
          menu_index = 2;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 11) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreenStateWithoutTrans(9);
        if (sprite.curAnamite == 14)
        {
            if ((GameScreen.pointDownInRect(83, 328, 153, 32)) && (menu_index == 3) && (menu_lock == false))
            {
                menu_lock = true;
                this.game_menu_4.setCurAnimate(15, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 3)
                this.game_menu_4.setCurAnimate(13, 0);
        }
        if 
            ((sprite.curAnamite == 13) && (GameScreen.pointDownInRect(83, 328, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_4.setCurAnimate(14, 0);
          menu_index = 3;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        // Unlike the other three items, item 4 uses changeSubScreen rather than the WithoutTrans
        // variant.
        if ((sprite.curAnamite == 15) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreen(2);
        break;
    // Type 22 scrolls down at mapspeed pixels per move.
    case 22:
      sprite.speedY = mapspeed;
      sprite.movs();
      // Together with the call after the switch, this advances the frame twice per pass.
      sprite.nextCycFrame();
      // Removed once past y 1066. Sprites with a negative mapspeed are never removed here.
      if (sprite.y > 1066)
        world.removeSprite(sprite);
        break;
    // Every type-23 sprite drives the sudupan field. Chain: 1→2, 3→4, 5→2, and 6 or 7 → 0.
    case 23:
      if ((sprite.curAnamite == 1) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(2, 0);
      if ((sprite.curAnamite == 3) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(4, 0);
      if ((sprite.curAnamite == 5) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(2, 0);
      if (((sprite.curAnamite == 6) || (sprite.curAnamite == 7)) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(0, 0);
      // As in case 22, this plus the final call gives two frame steps per pass.
      sprite.nextCycFrame();
      break;
    // Topbar chain: 0→1 and 2→3. Other states only cycle through the final frame advance.
    case 34:
      if ((sprite.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.topbar.setCurAnimate(1, 0);
      if ((sprite.curAnamite == 2) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.topbar.setCurAnimate(3, 0);
      break;
    // Type 35 is the four group cards. Card 1 uses animations 0-3, card 2 uses 4-7, card 3 uses
    // 8-11 and card 4 uses 12-15. Cards 2-4 share 16-19 for their variant shown when
    // se_opencj_index does not reach them.
    case 35:
      // These intro checks read each card's state but the frame of the sprite being processed. A
      // card switches on the pass where whichever type-35 sprite is passed in sits on its last
      // frame.
      if ((this.se_cj_1.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_1.setCurAnimate(2, 0);
      if (this.se_cj_2.curAnamite == 4)
      {
        if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
          this.se_cj_2.setCurAnimate(5, 0);
      }
      else if ((this.se_cj_2.curAnamite == 16) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_2.setCurAnimate(17, 0);
      if (this.se_cj_3.curAnamite == 8)
      {
        if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
          this.se_cj_3.setCurAnimate(9, 0);
      }
      else if ((this.se_cj_3.curAnamite == 16) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_3.setCurAnimate(17, 0);
      if (this.se_cj_4.curAnamite == 12)
      {
        if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
          this.se_cj_4.setCurAnimate(13, 0);
      }
      else if ((this.se_cj_4.curAnamite == 16) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_4.setCurAnimate(17, 0);

        // Integer division gives 37. The card boxes are 243×107 at x 38, with y at 37, 154, 271
        // and 388, a step of 117 (107 plus a 10 gap).
        int cj_start_y = 75 / 2;


      if (sprite == this.se_cj_1)
      {
        if (sprite.curAnamite == 2)
        {
            // Confirm before highlight, as in the menu, so one tap cannot do both. cj_lock then
            // freezes all unlocked cards.
            if ((GameScreen.pointDownInRect(38, cj_start_y, 243, 107)) && (se_cj_index == 0) && (cj_lock == false))
            {
                this.se_cj_1.setCurAnimate(3, 0);
                cj_lock = true;
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 0)
                this.se_cj_1.setCurAnimate(1, 0);
        }
        if ((sprite.curAnamite == 1) && (GameScreen.pointDownInRect(38, cj_start_y, 243, 107)) && (cj_lock == false))
        {
          this.se_cj_1.setCurAnimate(2, 0);
          se_cj_index = 0;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 3) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          GameScreen.changeSubScreen(3, 10);
      }
      // Card n+1 uses its 4-7-style block only while se_opencj_index is above n (card 2 needs >0,
      // card 3 needs >1, card 4 needs >2). Otherwise it runs the 16-19 block.
      if (sprite == this.se_cj_2)
        if (se_opencj_index > 0)
        {
          if (sprite.curAnamite == 6)
          {
            if ((GameScreen.pointDownInRect(38, 154, 243, 107)) && (se_cj_index == 1) && (cj_lock == false))
            {
              cj_lock = true;
              this.se_cj_2.setCurAnimate(7, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 1)
              this.se_cj_2.setCurAnimate(5, 0);
          }
          
          if ((sprite.curAnamite == 5) && (GameScreen.pointDownInRect(38, 154, 243, 107)) && (cj_lock == false))
          {
            this.se_cj_2.setCurAnimate(6, 0);
            se_cj_index = 1;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 7) && (this.se_cj_2.curFrame == this.se_cj_2.getCurAnimateLength() - 1))
            GameScreen.changeSubScreen(3, 10);
        }
        else
        {
          // In the 16-19 block a card can be highlighted (17→18) and pressed (18→19). cj_lock is
          // neither read nor set.
          if (sprite.curAnamite == 18)
          {           
            if ((GameScreen.pointDownInRect(38, 154, 243, 107)) && (se_cj_index == 1))
            {
              this.se_cj_2.setCurAnimate(19, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 1)
              this.se_cj_2.setCurAnimate(17, 0);
          }
          if ((sprite.curAnamite == 17) && (GameScreen.pointDownInRect(38, 154, 243, 107)))
          {
            this.se_cj_2.setCurAnimate(18, 0);
            se_cj_index = 1;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          // The 19 press animation returns to 18 instead of changing screen.
          if ((sprite.curAnamite == 19) && (this.se_cj_2.curFrame == this.se_cj_2.getCurAnimateLength() - 1))
            this.se_cj_2.setCurAnimate(18, 0);
        }
      if (sprite == this.se_cj_3)
        if (se_opencj_index > 1)
        {
          if (sprite.curAnamite == 10)
          {
            if ((GameScreen.pointDownInRect(38, 271, 243, 107)) && (se_cj_index == 2) && (cj_lock == false))
            {
              cj_lock = true;
              this.se_cj_3.setCurAnimate(11, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 2)
              this.se_cj_3.setCurAnimate(9, 0);
          }
          if ((sprite.curAnamite == 9) && (GameScreen.pointDownInRect(38, 271, 243, 107)) && (cj_lock == false))
          {
            this.se_cj_3.setCurAnimate(10, 0);
            se_cj_index = 2;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 11) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreen(3, 10);
        }
        else
        {
          if (sprite.curAnamite == 18)
          {         
            if ((GameScreen.pointDownInRect(38, 271, 243, 107)) && (se_cj_index == 2) )
            {
              this.se_cj_3.setCurAnimate(19, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 2)
              this.se_cj_3.setCurAnimate(17, 0);
          }
          if ((sprite.curAnamite == 17) && (GameScreen.pointDownInRect(38, 271, 243, 107)))
          {
            this.se_cj_3.setCurAnimate(18, 0);
            se_cj_index = 2;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 19) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.se_cj_3.setCurAnimate(18, 0);
        }
      // Any type-35 sprite other than the four cards leaves the case here.
      if (sprite != this.se_cj_4)
        break;
      if (se_opencj_index > 2)
      {
        if (sprite.curAnamite == 14)
        {
          if ((GameScreen.pointDownInRect(38, 388, 243, 107)) && (se_cj_index == 3) && (cj_lock == false))
          {
            cj_lock = true;
            this.se_cj_4.setCurAnimate(15, 0);
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if (se_cj_index != 3)
            this.se_cj_4.setCurAnimate(13, 0);
        }
        if ((sprite.curAnamite == 13) && (GameScreen.pointDownInRect(38, 388, 243, 107)) && (cj_lock == false))
        {
          this.se_cj_4.setCurAnimate(14, 0);
          se_cj_index = 3;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 15) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          GameScreen.changeSubScreen(3, 10);
        // Keeps card 4's unlocked pass from falling into its 16-19 handling below.
        break;
      }
      if (sprite.curAnamite == 18) {
          if ((GameScreen.pointDownInRect(38, 388, 243, 107)) && (se_cj_index == 3)){
                  this.se_cj_4.setCurAnimate(19, 0);
                    if(HLMPManager.soundOn)
                        HLMPManager.play(10);
          }

        if (se_cj_index != 3)
          this.se_cj_4.setCurAnimate(17, 0);
      }
      if ((sprite.curAnamite == 17) && (GameScreen.pointDownInRect(38, 388, 243, 107)))
      {
        this.se_cj_4.setCurAnimate(18, 0);
        se_cj_index = 3;
          if(HLMPManager.soundOn)
              HLMPManager.play(10);
      }
      if ((sprite.curAnamite != 19) || (sprite.curFrame != sprite.getCurAnimateLength() - 1))
        break;
      this.se_cj_4.setCurAnimate(18, 0);
      break;
     // Type 36 is the ten level buttons. se_gk_index 0-9 maps to se_gk_1..se_gk_10. Each button
     // has two sets: 1/2/3 for normal, highlighted and pressed, and 5/6/7 for the same roles.
     case 36:
			// As with the cards, the buttons' states are tested but the frame comes from the
			// sprite passed in. Only se_gk_1 ends the 0 intro highlighted (2), and it also turns
			// show_gk_num on.
			if ((this.se_gk_1.curAnamite == 0)					&& (sprite.curFrame == sprite.getCurAnimateLength() - 1)) {
				show_gk_num = true;
				this.se_gk_1.setCurAnimate(2, 0);
			}
			if ((this.se_gk_2.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_2.setCurAnimate(1, 0);
			}
			if ((this.se_gk_3.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_3.setCurAnimate(1, 0);

			}
			if ((this.se_gk_4.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_4.setCurAnimate(1, 0);
			}
			if ((this.se_gk_5.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_5.setCurAnimate(1, 0);
			}
			if ((this.se_gk_6.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_6.setCurAnimate(1, 0);
			}
			if ((this.se_gk_7.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_7.setCurAnimate(1, 0);
			}
			if ((this.se_gk_8.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_8.setCurAnimate(1, 0);
			}
			if ((this.se_gk_9.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_9.setCurAnimate(1, 0);
			}
			if ((this.se_gk_10.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_10.setCurAnimate(1, 0);
			}
			// Intro for the second set: 4 ends in 6 for se_gk_1 and in 5 for the rest.
			if ((this.se_gk_1.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_1.setCurAnimate(6, 0);
			}
			if ((this.se_gk_2.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_2.setCurAnimate(5, 0);
			}
			if ((this.se_gk_3.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_3.setCurAnimate(5, 0);
			}
			if ((this.se_gk_4.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_4.setCurAnimate(5, 0);
			}
			if ((this.se_gk_5.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_5.setCurAnimate(5, 0);
			}
			if ((this.se_gk_6.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_6.setCurAnimate(5, 0);
			}
			if ((this.se_gk_7.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_7.setCurAnimate(5, 0);
			}
			if ((this.se_gk_8.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_8.setCurAnimate(5, 0);
			}
			if ((this.se_gk_9.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_9.setCurAnimate(5, 0);
			}
			if ((this.se_gk_10.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_10.setCurAnimate(5, 0);
			}
			// Level buttons sit on a grid; each column/row steps by the button size plus se_gk_H.
			int H = 39;
			// Hit boxes share one formula. For index n in 0-8, the column is n % 3 and the row is
			// n / 3. x = start_gk_x − 39 + column·(start_gk_w + se_gk_H), and y = start_gk_y − 39
			// + row·(start_gk_h + se_gk_H). Index 9 sits alone at column 1, row 3. For example,
			// index 5 (se_gk_6) is column 2, row 1.
			if (sprite == this.se_gk_1) {
				if (sprite.curAnamite == 2) {
					// Confirm before highlight so the highlighting tap is not also the confirming
					// tap.
					if ((GameScreen.pointDownInRect(this.start_gk_x - H,
							this.start_gk_y - H, this.start_gk_w,
							this.start_gk_h)) && (se_gk_index == 0)
							&& (gk_lock == false)) {
						// gk_lock freezes the 1/2/3 set of every button, and show_gk_num is turned
						// off as the level is chosen.
						gk_lock = true;
						this.se_gk_1.setCurAnimate(3, 0);
						show_gk_num = false;
							if(HLMPManager.soundOn)
							    HLMPManager.play(10);
					}
				
					// A different button took the highlight.
					if (se_gk_index != 0) {
						this.se_gk_1.setCurAnimate(1, 0);
					}
				}
				
				if ((sprite.curAnamite == 1)
						&& (GameScreen.pointDownInRect(this.start_gk_x - H,
								this.start_gk_y - H, this.start_gk_w,
								this.start_gk_h)) && (gk_lock == false)) {
					this.se_gk_1.setCurAnimate(2, 0);
					se_gk_index = 0;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				// Every button in the 1/2/3 set leaves with changeSubScreen(3, 0).
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				// The 5/6/7 set mirrors 1/2/3. It ignores gk_lock, never sets it, and its press
				// animation 7 returns to 6 instead of changing screen.
				if (sprite.curAnamite == 6) {
					if ((GameScreen.pointDownInRect(this.start_gk_x - H,this.start_gk_y - H, this.start_gk_w,this.start_gk_h)) && (se_gk_index == 0)) {
						this.se_gk_1.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
				
					if (se_gk_index != 0)
						this.se_gk_1.setCurAnimate(5, 0);
				}

				if ((sprite.curAnamite == 5) && (GameScreen.pointDownInRect(this.start_gk_x - H,
						this.start_gk_y - H, this.start_gk_w,this.start_gk_h)))
				{
					this.se_gk_1.setCurAnimate(6, 0);
					se_gk_index = 0;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_1.setCurAnimate(6, 0);
				}

			}

			// Column 1, row 0.
			if (sprite == this.se_gk_2) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 1)
							&& (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_2.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 1) {
						this.se_gk_2.setCurAnimate(1, 0);
					}
				}
				

				if ((sprite.curAnamite == 1)
							&& (GameScreen.pointDownInRect(this.start_gk_x - H
							+ (this.start_gk_w + this.se_gk_H),
							this.start_gk_y - H, this.start_gk_w,
							this.start_gk_h)) && (gk_lock == false)) {
					this.se_gk_2.setCurAnimate(2, 0);
					se_gk_index = 1;
					 if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
					&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 1)) {
						this.se_gk_2.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 1) {
						this.se_gk_2.setCurAnimate(5, 0);
					}
				}
				
				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H, this.start_gk_w,
										this.start_gk_h))) {
					this.se_gk_2.setCurAnimate(6, 0);
					se_gk_index = 1;
					 if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_2.setCurAnimate(6, 0);
				}
			}

			// Column 2, row 0.
			if (sprite == this.se_gk_3) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 2)
							&& (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_3.setCurAnimate(3, 0);
						 if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 2) {
						this.se_gk_3.setCurAnimate(1, 0);
					}
				}
				
				if ((sprite.curAnamite == 1)
							&& (GameScreen
							.pointDownInRect(this.start_gk_x
									- H
									+ 2
									* (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (gk_lock == false)) {
					this.se_gk_3.setCurAnimate(2, 0);
					se_gk_index = 2;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H) * 2,
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 2)) {
						this.se_gk_3.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 2) {
						this.se_gk_3.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ (this.start_gk_w + this.se_gk_H)
										* 2, this.start_gk_y - H,
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_3.setCurAnimate(6, 0);
					se_gk_index = 2;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1))
					this.se_gk_3.setCurAnimate(6, 0);
			}
			// Column 0, row 1.
			if (sprite == this.se_gk_4) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 3) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_4.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 3) {
						this.se_gk_4.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H,
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_4.setCurAnimate(2, 0);
					se_gk_index = 3;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);
				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 3)) {
						this.se_gk_4.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 3) {
						this.se_gk_4.setCurAnimate(5, 0);
					}
				}
				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H,
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_4.setCurAnimate(6, 0);
					se_gk_index = 3;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1))
					this.se_gk_4.setCurAnimate(6, 0);
			}
			// Column 1, row 1.
			if (sprite == this.se_gk_5) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 4) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_5.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 4) {
						this.se_gk_5.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_5.setCurAnimate(2, 0);
					se_gk_index = 4;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 4)) {
						this.se_gk_5.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 4) {
						this.se_gk_5.setCurAnimate(5, 0);
					}
				}
				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_5.setCurAnimate(6, 0);
					se_gk_index = 4;
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1))
					this.se_gk_5.setCurAnimate(6, 0);
			}
			// Column 2, row 1.
			if (sprite == this.se_gk_6) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 5) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_6.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 5) {
						this.se_gk_6.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ 2
										* (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_6.setCurAnimate(2, 0);
					se_gk_index = 5;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H) * 2,
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 5)) {
						this.se_gk_6.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 5) {
						this.se_gk_6.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ (this.start_gk_w + this.se_gk_H)
										* 2, this.start_gk_y - H
										+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_6.setCurAnimate(6, 0);
					se_gk_index = 5;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) 
					this.se_gk_6.setCurAnimate(6, 0);
			}
			
			// Column 0, row 2.
			if (sprite == this.se_gk_7) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 6) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_7.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 6) {
						this.se_gk_7.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H,
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_7.setCurAnimate(2, 0);
					se_gk_index = 6;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 6)) {
						this.se_gk_7.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 6) {
						this.se_gk_7.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H,
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_7.setCurAnimate(6, 0);
					se_gk_index = 6;
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) 
					this.se_gk_7.setCurAnimate(6, 0);
			}
			// Column 1, row 2.
			if (sprite == this.se_gk_8) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 7) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_8.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 7) {
						this.se_gk_8.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_8.setCurAnimate(2, 0);
					se_gk_index = 7;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 7)) {
						this.se_gk_8.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 7) {
						this.se_gk_8.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_8.setCurAnimate(6, 0);
					se_gk_index = 7;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_8.setCurAnimate(6, 0);
				}
			}
			// Column 2, row 2.
			if (sprite == this.se_gk_9) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 8) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_9.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 8) {
						this.se_gk_9.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ 2
										* (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_9.setCurAnimate(2, 0);
					se_gk_index = 8;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 8)) {
						this.se_gk_9.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 8) {
						this.se_gk_9.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ 2
										* (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_9.setCurAnimate(6, 0);
					se_gk_index = 8;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_9.setCurAnimate(6, 0);
				}
			}
			// Column 1, row 3, centred under the grid.
			if (sprite == this.se_gk_10) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 3
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 9) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_10.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 9) {
						this.se_gk_10.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 3
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_10.setCurAnimate(2, 0);
					se_gk_index = 9;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(3, 0);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 3
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 9)) {
						this.se_gk_10.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 9) {
						this.se_gk_10.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 3
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_10.setCurAnimate(6, 0);
					se_gk_index = 9;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_10.setCurAnimate(6, 0);
				}
			}
			break;
      // Unlike the other cases, type 37 chains the sprite it is given rather than a field: 0→1,
      // 2→3, 4→5 and 6→7.
      case 37:
        if ((sprite.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(1, 0);
        if ((sprite.curAnamite == 2) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(3, 0);
        if ((sprite.curAnamite == 4) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(5, 0);
        if ((sprite.curAnamite == 6) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(7, 0);
        break;
      // A press anywhere in 0,0 to 320×473 swaps the sprite between animations 0 and 1. Presses
      // outside that area do nothing.
      case 38:
        if (!GameScreen.pointDownInRect(0, 0, 320, 473))
          break;
        if (sprite.curAnamite == 0)
          sprite.setCurAnimate(1, 0);
        else if (sprite.curAnamite == 1)
          sprite.setCurAnimate(0, 0);
      // Case 38 has no break and falls through to here, which only leaves the switch.
      default:
        break;
    }
    // This runs for every type, including ones handled by default and sprites just removed from
    // the world in case 22.
    sprite.nextCycFrame();
  }

}
