/*
 * Starts paid purchases through EgamePay with one shared listener, mapping purchase indexes 0..3
 * to the aliases in payAlias. On a success callback it matches the returned alias back to its
 * index, credits gold and puzzle pieces, may grant a one-time bundle, and persists everything
 * through MainCanvas.saveData. Cancel and failure callbacks only show a toast. The position of
 * each alias in payAlias is the index paySucceed switches on, so both lists must stay in the same
 * order.
 */
package egame.paylistener;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;

import garlaro.data.NeedSaveData;
import garlaro.data.PetData;
import garlaro.data.PropData;
import garlaro.data.SavePetData;
import garlaro.main.MainActivity;
import garlaro.main.MainCanvas;

public class EGameListener implements EgamePayListener {
	private static final String[] payAlias = new String[] { "tools2", // 1000
			"tools3", // 2500
			"tools4", // 5000
			"tools1", // 8000
	};
	private static final int LENGTH = payAlias.length;
	private static EGameListener listener = new EGameListener();

	/**
	 * index must be 0..LENGTH-1; any other value throws ArrayIndexOutOfBoundsException before the
	 * SDK is reached.
	 */
	public static void pay(Context context, int index) {
		EgamePay.pay(context, payAlias[index], listener);
	}

	public void payCancel(String data) {

		Toast.makeText(MainActivity.gactiviy, "购买取消", 1).show();
	}

	public void payFailed(String data, int code) {

		String ms = "购买失败" + code;
		Toast.makeText(MainActivity.gactiviy, ms, 1).show();
	}

	public void paySuccess(String data) {
		// The alias string from the SDK is looked up by position, so a null or unknown alias
		// grants nothing.
		for (int i = 0; i < LENGTH; i++) {
			if (data != null && data.equals(payAlias[i])) {
				paySucceed(i);
				String ms = "购买成功";
				Toast.makeText(MainActivity.gactiviy, ms, 1).show();
				
				// The flag is cleared both in memory and in the "MSSJ_IMEI" preferences before the
				// grant, so the bundle comes with the first successful purchase only.
				if (MainActivity.newBag) {
					MainActivity.newBag = false;
					// 保存
					SharedPreferences sp = MainActivity.gactiviy
							.getSharedPreferences("MSSJ_IMEI", 0);
					SharedPreferences.Editor edit = sp.edit();
					edit.putBoolean("newBag", false);
					edit.commit();

					newBag();
					Toast.makeText(MainActivity.gactiviy, "礼包已发放！",
							1).show();
				}
				break;
			}
		}
	}

	private void newBag() {
		// A pet is generated here, and its id, series, level, quality, individual values and two
		// skills are copied into a second PetData, which is the one stored.
		PetData petData = new PetData(3, 3, 1);
		petData.setPetId(314);
		petData.shengChengGeTi();
		petData.shengChengSkill();
		PetData petData_1 = new PetData();
		petData_1.setPetId(petData.getPetId());
		petData_1.setSeriesNum(petData.getSeriesNum());
		petData_1.setLevel(petData.getLevel());
		petData_1.setQuality(petData.getQuality());
		petData_1.setGeTi(petData);
		petData_1.setSkill_1(petData.getSkill_1());
		petData_1.setSkill_2(petData.getSkill_2());
		SavePetData.addPetData(petData_1);
		// Adds 1 to prop slot 5, 5 to slot 4, 10 to slot 2 and 5 to slot 3. The shop and pet saves
		// are both queued before a single start() call.
		PropData.propsNum[4+1] +=1;
		PropData.propsNum[4] += 5;
		PropData.propsNum[2] +=10;
		PropData.propsNum[4-1] +=5;
		MainActivity.gsurface.propsUpdate_send("");
		
		MainCanvas.saveData.saveShopData(0, 0, 0);
		MainCanvas.saveData.savePetData(0, 0, 0);
		MainCanvas.saveData.start();
	}

	protected void paySucceed(int index) {

		HashMap<String, String> para = new HashMap<String, String>();
		// For an index outside 0..3, maxStone stays 0, so nothing is granted but the saves still
		// run. para is filled but not read in this method.
		int maxStone = 0;
		// 各个得到的充值金币
		switch (index) {
		case 0:
			NeedSaveData.addMoney(1000);
			maxStone = 5;
			para.put("type", "1000G");
			para.put("quantity", "5");
			break;
		case 1:
			NeedSaveData.addMoney(2500);
			maxStone = 10;
			para.put("type", "2500G");
			para.put("quantity", "10");
			break;
		case 2:
			NeedSaveData.addMoney(5000);
			maxStone = 15;
			para.put("type", "5000G");
			para.put("quantity", "15");
			break;
		case 3:
			NeedSaveData.addMoney(8000);
			maxStone = 20;
			para.put("type", "8000G");
			para.put("quantity", "20");
			break;

		}

		// 赠送拼图碎片
		NeedSaveData.TECHE_GUANKA[6] += maxStone;
		// 判断累计拼图碎片个数
		if(NeedSaveData.TECHE_GUANKA[6] >= 100){
			// Pieces are capped at 100, and the level becomes 1 at 5, 2 at 20, 3 at 50 and 4 at
			// 100. For example, 45 pieces plus a 2500G purchase (10) gives 55 and level 3. Below 5
			// the level is left unchanged.
			NeedSaveData.TECHE_GUANKA[6] = 100;
			NeedSaveData.TECHE_GUANKA[7] = 4;
		}else if(NeedSaveData.TECHE_GUANKA[6] >= 50){
			NeedSaveData.TECHE_GUANKA[7] = 3;
		}else if(NeedSaveData.TECHE_GUANKA[6] >= 20){
			NeedSaveData.TECHE_GUANKA[7] = 2;
		}else if(NeedSaveData.TECHE_GUANKA[6] >= 5){
			NeedSaveData.TECHE_GUANKA[7] = 1;
		}
		
		MainCanvas.saveData.saveTECHE_GUANKA(0, 0, 0);
		MainCanvas.saveData.saveShopData(0, 0, 0);
		MainCanvas.saveData.start();
	}
}
