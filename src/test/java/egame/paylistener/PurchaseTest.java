/*
 * Tests drive EGameListener directly with SDK answers and check the coins, puzzle pieces, gift pet
 * and prop counts. They then wipe the static state with newProcess() and launch again, which
 * proves the values came back from the save rather than from memory.
 */
package egame.paylistener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.egame.terminal.paysdk.EgamePay;
import garlaro.Launcher;
import garlaro.StubRunner;
import garlaro.data.NeedSaveData;
import garlaro.data.PetData;
import garlaro.data.PropData;
import garlaro.data.SavePetData;
import garlaro.data.SkillData;
import garlaro.main.MainActivity;
import garlaro.main.MainCanvas;

/** Purchases, coins and progress, saved and back at the next start. */
@RunWith(StubRunner.class)
public class PurchaseTest {

	/** The progress a new process starts with. */
	@Before
	public void newProcess() {
		// Static fields outlive a test inside one JVM, so clearing them here makes each launch
		// show only what readData() restored.
		NeedSaveData.SHOP_NUM[0] = 0;
		NeedSaveData.setOffset(0);
		NeedSaveData.TECHE_GUANKA[6] = 0;
		NeedSaveData.TECHE_GUANKA[7] = 0;
		Arrays.fill(PropData.propsNum, 0);
		SavePetData.petDatas.clear();
	}

	@Test
	public void payThroughTheSdkIsUnpaidAndCreditsNothing() {
		Activity a = Launcher.launch();
		// Paying through the SDK fails here with a NO_BILLING toast, and nothing may be credited
		// or marked as given.
		EGameListener.pay(a, 0);
		assertEquals("购买失败" + EgamePay.NO_BILLING, ShadowToast.getTextOfLatestToast());
		assertEquals(0, NeedSaveData.getMoney());
		assertEquals(0, NeedSaveData.TECHE_GUANKA[6]);
		assertTrue(SavePetData.petDatas.isEmpty());
		assertTrue(MainActivity.newBag);
	}

	@Test
	public void paidPacksCreditCoinsAndPiecesTheGiftComesOnceAndAllIsBackAtTheNextStart() {
		Activity a = Launcher.launch();
		EGameListener sdkAnswer = new EGameListener();
		// Running totals after each pack: tools2 gives 1000 coins and 5 pieces, tools3 adds 2500
		// and 10 (3500, 15), tools4 adds 5000 and 15 (8500, 30), and each tools1 adds 8000 and 20,
		// up to 40500 and 100.
		String[] alias = { "tools2", "tools3", "tools4", "tools1", "tools1", "tools1", "tools1" };
		int[] coins = { 1000, 3500, 8500, 16500, 24500, 32500, 40500 };
		int[] pieces = { 5, 15, 30, 50, 70, 90, 100 };
		// Expected TECHE_GUANKA[7] after each purchase; it rises by steps rather than with every
		// pack.
		int[] level = { 1, 1, 2, 3, 3, 3, 4 };
		for (int i = 0; i < alias.length; i++) {
			sdkAnswer.paySuccess(alias[i]);
			assertEquals(coins[i], NeedSaveData.getMoney());
			assertEquals(pieces[i], NeedSaveData.TECHE_GUANKA[6]);
			assertEquals(level[i], NeedSaveData.TECHE_GUANKA[7]);
			// The gift pet stays at exactly one over seven purchases, so the new-player pack comes
			// only once.
			assertEquals(1, SavePetData.petDatas.size());
			assertArrayEquals(new int[] { 0, 0, 10, 5, 5, 1 }, PropData.propsNum);
		}
		// A null or unknown alias must credit nothing, which leaves the total at 40500.
		sdkAnswer.paySuccess(null);
		sdkAnswer.paySuccess("tools9");
		assertEquals(40500, NeedSaveData.getMoney());

		PetData gift = SavePetData.petDatas.get(0);
		assertEquals(314, gift.getPetId());
		assertEquals(3, gift.getQuality());
		// The gift's first skill lies in the 400 series range and its second indexes the shared
		// skill names.
		assertTrue(gift.getSkill_1() >= 400 && gift.getSkill_1() < 400 + SkillData.XI_NUM);
		assertTrue(gift.getSkill_2() >= 0 && gift.getSkill_2() < SkillData.tongYongNAME.length);
		assertFalse(a.getSharedPreferences("MSSJ_IMEI", 0).getBoolean("newBag", true));

		// Wipe memory and relaunch; every value below must come from the save file.
		newProcess();
		Launcher.launch();
		assertFalse(MainActivity.newBag);
		assertEquals(40500, NeedSaveData.getMoney());
		assertEquals(100, NeedSaveData.TECHE_GUANKA[6]);
		assertEquals(4, NeedSaveData.TECHE_GUANKA[7]);
		assertArrayEquals(new int[] { 0, 0, 10, 5, 5, 1 }, PropData.propsNum);
		PetData back = SavePetData.petDatas.get(0);
		assertEquals(314, back.getPetId());
		assertEquals(3, back.getSeriesNum());
		assertEquals(3, back.getQuality());
		assertEquals(1, back.getLevel());
		assertEquals(gift.getSkill_1(), back.getSkill_1());
		assertEquals(gift.getSkill_2(), back.getSkill_2());
	}

	@Test
	public void coinsSurviveASaveThoughTheOffsetChangesAndANegativeBalanceResets() {
		Launcher.launch();
		// 700 - 200 leaves 500. The second start() finds no flag set and writes nothing, yet the
		// saved 500 survives.
		NeedSaveData.setMoney(700);
		NeedSaveData.addMoney(-200);
		MainCanvas.saveData.saveShopData(0, 0, 0);
		MainCanvas.saveData.start();
		MainCanvas.saveData.start();
		newProcess();
		Launcher.launch();
		assertEquals(500, NeedSaveData.getMoney());

		// Going 800 below leaves -300; the getJinBi() read then resets the balance, so getMoney()
		// reads 0 afterwards.
		NeedSaveData.addMoney(-800);
		assertEquals(-300, NeedSaveData.getMoney());
		assertEquals(0, NeedSaveData.getJinBi());
		assertEquals(0, NeedSaveData.getMoney());
	}

	@Test
	public void chosenPetsAreTheFilledSlots() {
		// Slots 4 and 5 hold the chosen pets and are set back to -1 afterwards so later tests see
		// them empty.
		NeedSaveData.SHOP_NUM[4] = 12;
		NeedSaveData.SHOP_NUM[5] = 7;
		assertEquals(2, NeedSaveData.choosePetNum());
		assertArrayEquals(new int[] { 12, 7 }, NeedSaveData.getNowChosePet());
		NeedSaveData.SHOP_NUM[4] = -1;
		NeedSaveData.SHOP_NUM[5] = -1;
	}
}
