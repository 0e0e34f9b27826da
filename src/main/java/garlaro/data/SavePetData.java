/*
 * Keeps the player's pets in one shared Vector. SaveData walks it when saving, and clears and
 * refills it when reading.
 */
package garlaro.data;

import java.util.Vector;

/**
 * 玩家拥有的宠物
 */
public class SavePetData {
	public static Vector<PetData> petDatas = new Vector<PetData>();

	public static void addPetData(PetData petData) {
		petDatas.addElement(petData);
	}
}
