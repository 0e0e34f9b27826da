/*
 * Maps a pet id to its name; any id other than 314 yields an empty string.
 */
package garlaro.data;

/**
 * 宠物名字，按宠物 id
 */
public class PetDataBase {
	public static String getPetName(int id) {
		switch (id) {
		case 314:// 礼包史诗宠物
			return "雷光兽";
		default:
			return "";
		}
	}
}
