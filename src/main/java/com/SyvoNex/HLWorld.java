/*
 * Keeps the race's sprites in a static array of groups indexed 0 to SPRT_GROUP_COUNT-1, shared by
 * every HLWorld. Building a new HLWorld empties every group. addSprite appends by copying into an
 * array one larger. removeSprite deletes one matching sprite. touchSprites reports which sprites
 * of a given array have a box overlapping one box of an attacker.
 */
package com.SyvoNex;

import java.util.Arrays;

import define.WorldDefine;

/**
 * The race's sprites, kept in WorldDefine.SPRT_GROUP_COUNT groups.
 */
public class HLWorld {
	public static HLSprite[][] spriteGroups = new HLSprite[WorldDefine.SPRT_GROUP_COUNT][0];

	public HLWorld() {
		spriteGroups = new HLSprite[WorldDefine.SPRT_GROUP_COUNT][0];
	}

	public void addSprite(int group, HLSprite sprite) {
		int len = spriteGroups[group].length;
		// Each append copies the group into an array one slot longer.
		spriteGroups[group] = HLSprite.resizeArray(spriteGroups[group], len, 1);
		spriteGroups[group][len] = sprite;
	}

	/** 从所在的组里删掉 */
	public void removeSprite(HLSprite sprite) {
		for (int i = 0; i < spriteGroups.length; i++) {
			// The search runs from each group's end and stops at the first match. A sprite added
			// twice is removed once, and an absent sprite changes nothing.
			for (int j = spriteGroups[i].length - 1; j >= 0; j--) {
				if (spriteGroups[i][j] == sprite) {
					spriteGroups[i] = HLSprite.resizeArray(spriteGroups[i], j, -1);
					return;
				}
			}
		}
	}

	/**
	 * Indexes in defenders of the sprites whose defendBlock box overlaps the attacker's
	 * attackBlock box. isAttOnly is not used.
	 */
	public static byte[] touchSprites(HLSprite attacker, int attackBlock, HLSprite[] defenders, int defendBlock, boolean isAttOnly) {
		int ax = attacker.x + attacker.cdGroupGetX(attackBlock);
		int ay = attacker.y + attacker.cdGroupGetY(attackBlock);
		int aw = attacker.cdGroupGetWidth(attackBlock);
		int ah = attacker.cdGroupGetHeight(attackBlock);
		// Indexes are stored as bytes, so they are exact only for the first 128 defenders.
		byte[] touched = new byte[defenders.length];
		int count = 0;
		for (int i = 0; i < defenders.length; i++) {
			HLSprite d = defenders[i];
			int dx = d.x + d.cdGroupGetX(defendBlock);
			int dy = d.y + d.cdGroupGetY(defendBlock);
			// The comparisons are strict, so boxes that only share an edge do not count. The
			// attacker is skipped if it appears among the defenders.
			if (d != attacker && ax < dx + d.cdGroupGetWidth(defendBlock) && dx < ax + aw
					&& ay < dy + d.cdGroupGetHeight(defendBlock) && dy < ay + ah) {
				touched[count++] = (byte) i;
			}
		}
		return Arrays.copyOf(touched, count);
	}
}
