/*
 * Persists the shop coins and their offset, the sound choice, prop counts, guide and puzzle
 * progress, and the pet list into one private SharedPreferences file. The three save methods only
 * raise a flag, and start() writes just the flagged groups and then clears every flag, so a second
 * start() with no new mark rewrites nothing. readData() restores a group only when its key is
 * present. Integer arrays are stored as comma-terminated lists, and pets as semicolon-terminated
 * groups of seven such values that are unpacked in the same order.
 */
package garlaro.data;

import android.content.Context;
import android.content.SharedPreferences;

import garlaro.main.MainActivity;
import garlaro.main.MainCanvas;

/**
 * 存档：saveShopData、savePetData、saveTECHE_GUANKA 标记下一次 start() 要写的数据（参数保留，调用处都为 0），
 * start() 把标记的数据写进应用自己的 SharedPreferences；readData() 在启动时读回。
 */
public class SaveData {
	private static final String NAME = "MSSJ_SAVE";
	/**
	 * Dirty flags, each raised by one save method and all cleared at the end of start().
	 */
	private boolean shop, pet, teche;

	// 商店数据：金币等 SHOP_NUM、金币偏移量、声音开关、道具数量
	public void saveShopData(int a, int b, int c) {
		shop = true;
	}

	// 玩家的宠物
	public void savePetData(int a, int b, int c) {
		pet = true;
	}

	// 新手引导与拼图碎片
	public void saveTECHE_GUANKA(int a, int b, int c) {
		teche = true;
	}

	public void start() {
		SharedPreferences.Editor edit = MainActivity.gactiviy.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
		if (shop) {
			// 与 NeedSaveData 读写金币用同一把锁，偏移量和金币成对保存
			synchronized (NeedSaveData.SHOP_NUM) {
				edit.putString("shop", join(NeedSaveData.SHOP_NUM));
				edit.putInt("offset", NeedSaveData.getOffset());
			}
			edit.putInt("music", MainCanvas.isHaveMusic);
			edit.putString("props", join(PropData.propsNum));
		}
		if (teche) {
			edit.putString("teche", join(NeedSaveData.TECHE_GUANKA));
		}
		if (pet) {
			StringBuilder sb = new StringBuilder();
			// The field order here (id, series, quality, level, geTi, skill 1, skill 2) must match
			// the indices readData() unpacks, or pets come back with swapped values.
			for (PetData p : SavePetData.petDatas) {
				sb.append(join(new int[] { p.getPetId(), p.getSeriesNum(), p.getQuality(), p.getLevel(), p.geTi,
						p.getSkill_1(), p.getSkill_2() })).append(';');
			}
			edit.putString("pet", sb.toString());
		}
		// commit() writes synchronously, and only after it are the flags cleared.
		edit.commit();
		shop = pet = teche = false;
	}

	public void readData() {
		SharedPreferences sp = MainActivity.gactiviy.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		if (sp.contains("shop")) {
			synchronized (NeedSaveData.SHOP_NUM) {
				split(sp.getString("shop", ""), NeedSaveData.SHOP_NUM);
				NeedSaveData.setOffset(sp.getInt("offset", 0));
			}
			MainCanvas.isHaveMusic = sp.getInt("music", 0);
			split(sp.getString("props", ""), PropData.propsNum);
		}
		if (sp.contains("teche")) {
			split(sp.getString("teche", ""), NeedSaveData.TECHE_GUANKA);
		}
		if (sp.contains("pet")) {
			SavePetData.petDatas.clear();
			// The length check skips empty pieces, such as the one an empty stored string yields.
			for (String s : sp.getString("pet", "").split(";")) {
				if (s.length() > 0) {
					int[] v = new int[7];
					split(s, v);
					// v[1], v[2], v[3] are the series, quality and level in the order start()
					// joined them; the id, geTi and skills are then set over whatever the
					// constructor made.
					PetData p = new PetData(v[1], v[2], v[3]);
					p.setPetId(v[0]);
					p.geTi = v[4];
					p.setSkill_1(v[5]);
					p.setSkill_2(v[6]);
					SavePetData.addPetData(p);
				}
			}
		}
	}

	private static String join(int[] a) {
		StringBuilder sb = new StringBuilder();
		for (int v : a) {
			// Every value gets a trailing comma, so {3, 0, 7} becomes "3,0,7,".
			sb.append(v).append(',');
		}
		return sb.toString();
	}

	private static void split(String s, int[] a) {
		// String.split drops the empty piece after the final comma, so "3,0,7," gives three
		// values.
		String[] v = s.split(",");
		// Whichever side is shorter bounds the copy: surplus stored values are ignored, and array
		// slots without a stored value keep their current contents.
		for (int i = 0; i < a.length && i < v.length; i++) {
			a[i] = Integer.parseInt(v[i]);
		}
	}
}
