/*
 * Holds the game's saved progress in public static arrays, read and changed through small
 * accessors. SHOP_NUM holds gold, the chosen pets and the intro and portrait state. MOVE_CARD
 * holds card counters and flags, and TECHE_GUANKA holds tutorial and puzzle state, alongside
 * per-stage kill, star and score tables. Gold in SHOP_NUM[0] is stored shifted by a random offset,
 * so it has to go through addMoney, setMoney, getMoney or getJinBi; a direct write to SHOP_NUM[0]
 * reads back wrong.
 */
package garlaro.data;

public class NeedSaveData {

	public static final int s_length = 12;
	public static final int t_length = 3;
	public static final int SUCCESS_LENGTH = 15;
	public static final int PLAYER_HAUSE_LENGTH = 9;
	public static final int KillNumLength = 6;
	public static final int MISSION_STAR_LENGTH = 6;
	public static final int MISSION_SCORE_LENGTH = 6;
	/**
	 * The amount currently added to SHOP_NUM[0]; the true gold is SHOP_NUM[0] - offset. Changing
	 * it through setOffset without adjusting SHOP_NUM[0] shifts the gold read back by the
	 * difference.
	 */
	private static int offset;

	public static boolean isPassMoveTeach() {
		return TECHE_GUANKA[0] != 0;
	}

	public static boolean isPassRHTeach() {
		return TECHE_GUANKA[1] != 0;
	}

	public static boolean isPassEggTeach() {
		return TECHE_GUANKA[2] != 0;
	}

	public static boolean isPassJJCTeach() {
		return TECHE_GUANKA[3] != 0;
	}

	public static boolean isPassLookTeach() {
		return TECHE_GUANKA[4] != 0;
	}

	/**
	 * 偏移量,为了反封挂
	 * @return
	 */
	public static int getOffset() {
		return offset;
	}

	/**
	 * 设置偏移量
	 * @param offset
	 */
	public static void setOffset(int offset) {
		NeedSaveData.offset = offset;
	}

	/**
	 * 加钱
	 * @param num 
	 */
	public static int addMoney(int num) {
		synchronized (SHOP_NUM) {
			// Picks a new offset in -5000..5000 and moves the stored value by num plus (new offset
			// - old offset). Example: stored 3100 with offset 100 (gold 3000); adding 500 with a
			// new offset of -200 gives 3100 + (-200 + 500) - 100 = 3300, and getMoney reads 3300 +
			// 200 = 3500. The value returned is the shifted stored number, not the gold.
			int tempOffset = offset;
			//偏移 -5000~5000
			offset = (int)((Math.random() - 0.5) * 10000);
			return SHOP_NUM[0] += (offset + num) - tempOffset;
		}
	}

	/**
	 * 读钱
	 * @return
	 */
	public static int getMoney() {
		synchronized (SHOP_NUM) {
			// Locked on SHOP_NUM, as the writers are, so the stored value and the offset are read
			// as a matching pair.
			return SHOP_NUM[0] - offset;
		}
	}

	/**
	 * 设置金币
	 * @param num
	 * @return
	 */
	public static int setMoney(int num) {
		synchronized (SHOP_NUM) {
			// Replaces the gold outright under a fresh offset; like addMoney, it returns the
			// shifted stored value.
			offset = (int)((Math.random() - 0.5) * 10000);
			return SHOP_NUM[0] = (offset + num);
		}
	}
	public static boolean isPassKaiPian(){
		return SHOP_NUM[7] !=0 ;
	}
	
	// ------------------------------------------------------------
	// SHOP_NUM[4~6] 为已选择的宠物, -1 表示此处无宠物
	public static int[] getNowChosePet(){
		// The length is choosePetNum(). Entry i copies slot i+4 when that slot is not -1 and
		// otherwise stays 0.
		int[] ret = new int[choosePetNum()];
		for(int i =0;i<ret.length;i++){
			if(SHOP_NUM[i+4] != -1){
				ret[i] = SHOP_NUM[i+4];
			}
		}
		return ret;
	}
	//已选择的宠物有多少
	public static int choosePetNum(){
		int temp = 0;
		for(int k =0;k<3;k++){
			if(NeedSaveData.SHOP_NUM[k+4] !=-1){
				temp++;
			}
		}
		return temp;
	}
	//读金币, 不足时归零
	public static int getJinBi(){
		// Zero or negative gold is reset to exactly 0, under a new offset, before it is read.
		if(getMoney() <= 0){
			setMoney(0);
		}
		return getMoney();
	}
	public static int[] SHOP_NUM = new int[] {
			0, // 0   当前金币
			1, // 1
			1, // 2
			0, // 3
			
			-1,// 4
			-1,// 5
			-1,// 6
			
			0,// 7  是否已通过开篇
			0,// 8
			0 // 9  玩家的人物头像选择
	};
	/**
	 * getMove reads index 0, getMtach index 1, the getIs* methods test indexes 2, 3, 4, 6 and 7
	 * for 1, getFuseNum reads 13 and getPkNum reads 14. getMission reads largeLoop + 14, so
	 * largeLoop 0..7 stays inside the 22 entries, and largeLoop 0 shares index 14 with getPkNum.
	 */
	public static final int[] MOVE_CARD = new int[] {// 22
	30,// 0
			0,// 1
			0,// 2
			0,// 3
			0,// 4
			0,// 5
			0,// 6
			0,// 7
			0,// 8
			0,// 9
			0,// 10
			0,// 11
			0,// 12
			0,// 13
			0,// 14
			0,// 15
			0,// 16
			0,// 17
			0,// 18
			0,// 19
			0,// 20
			0 // 21
	};
	public static int MISSION_LEVEL_LENGTH = 6;
	public static int[][] MISSION_LEVEL = new int[][] {
			new int[] { -1, 0, 0 },// 大关0  -1:未通关
			new int[] { -1, 0, 0 },// 大关1
			new int[] { -1, 0, 0 },// 大关2
			new int[] { -1, 0, 0 },// 大关3
			new int[] { -1, 0, 0 },// 大关4
			new int[] { -1, 0, 0 },// 大关5
			new int[] { -1, 0, 0 },// 大关6
	};
	
	
	public static int[] PLAYER_HAUSE = new int[] {
			1, // 0 
			-1, // 1 
			-1, 
			
			1,
			-1,
			-1,
			
			1,
			-1,
			-1
	};
	// 大关地有杀怪数量 数据
	public static int[][] KILL_NUM = new int[][] {
			new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, // 大关0 杀怪数量
			new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关1
			new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关2
			new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关3
			new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关4
			new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关5
			
	}; 
	
	public static int[][] MISSION_STAR = new int[][] {
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, // 大关0
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关1
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关2
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关3
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关4
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关5
		
};
	public static int[][] MISSION_SCORE = new int[][] {
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, // 大关0
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关1
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关2
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关3
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关4
		new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, // 大关5
};
	
	public static final int[] SUCCESS = new int[] { -1, -1, -1, -1, -1, -1, //0-5
			-1, -1, -1, -1, -1, -1, //6-11
			-1, -1, -1 //12-14
	};

	/**
	 * Entries 0-4 are tested by the isPass*Teach methods, where any nonzero value counts as
	 * passed; entries 6 and 7 are raised by EGameListener.paySucceed.
	 */
	public static int[] TECHE_GUANKA = new int[] {
		0, 0, 0, 0, 0, //0-4：新手技巧状态0：默认没有通过
		0,  //5
		0,  //6 累计拼图碎片个数
		0   //7 拼图碎片等级
	};

	// ------------------------------------------------------------
	public static int getAllMissionS() {
		return SHOP_NUM[1];
	}

	public static int getAllMissionL() {
		return SHOP_NUM[2];
	}

	// -----------------------------------------
	public static int getPlayerTou() {
		return SHOP_NUM[9];
	}

	public static int getMission(int largeLoop) {
		return MOVE_CARD[largeLoop + 14];
	}

	public static int getMove() {
		return MOVE_CARD[0];
	}

	public static int getMtach() {
		return MOVE_CARD[1];
	}

	public static boolean getIsHaveTwo() {
		return MOVE_CARD[2] == 1;
	}

	public static boolean getIsHaveFive() {
		return MOVE_CARD[3] == 1;
	}

	public static boolean getIsHaveTen() {
		return MOVE_CARD[4] == 1;
	}

	public static boolean getIsFuse() {
		return MOVE_CARD[6] == 1;
	}

	public static boolean getIsPk() {
		return MOVE_CARD[7] == 1;
	}
	public static int getFuseNum(){
		return MOVE_CARD[13];
	}
	
	public static int getPkNum(){
		return MOVE_CARD[14];
	}
	
	
	
}
