/*
 * Holds one pet's numbers and rolls its random aptitude and skills. A pet built by a constructor
 * keeps both skill slots at -1 until shengChengSkill runs. SaveData stores a pet field by field in
 * the order id, series, quality, level, geTi, skill_1, skill_2, and rebuilds it in that same
 * order.
 */
package garlaro.data;

/**
 * 一只宠物的数据
 */
public class PetData {
	private int petId;
	// 系别：0 土，1 火，2 水，3 电，4 草，5 风
	private int seriesNum;
	private int level;
	// 品质：1 普通，2 珍品，3 史诗
	private int quality;
	// 资质
	int geTi;
	// 技能 id，-1 为此技能栏未领悟技能
	private int skill_1 = -1;
	private int skill_2 = -1;

	public PetData() {
	}

	public PetData(int seriesNum, int quality, int level) {
		this.seriesNum = seriesNum;
		this.quality = quality;
		this.level = level;
	}

	/**
	 * 随机生成资质，上限随品质提高：普通 40，珍品 70，史诗 100
	 */
	public void shengChengGeTi() {
		// Math.random() is in [0,1), so geTi runs from 1 to quality*30+10. Quality 1 gives 1..40
		// and quality 3 gives 1..100; a quality outside 1..3 still follows the formula.
		geTi = 1 + (int) (Math.random() * (quality * 30 + 10));
	}

	public void setGeTi(PetData petData) {
		// Copies only the aptitude from another pet, so petData must not be null.
		geTi = petData.geTi;
	}

	/**
	 * 技能1 从本系技能块（系别 s 为 (s+1)*100 起）随机，技能2 从通用技能块 0-99 随机
	 */
	public void shengChengSkill() {
		// Series 4 with XI_NUM 2 gives 500 or 501. The series block base comes before the random
		// offset, so a series outside 0..5 yields ids that SkillData has no table for.
		skill_1 = (seriesNum + 1) * 100 + (int) (Math.random() * SkillData.XI_NUM);
		// Yields an index from 0 to tongYongNAME.length-1, so the general block always matches the
		// length of the name table.
		skill_2 = (int) (Math.random() * SkillData.tongYongNAME.length);
	}

	public int getPetId() {
		return petId;
	}

	public void setPetId(int petId) {
		this.petId = petId;
	}

	public int getSeriesNum() {
		return seriesNum;
	}

	public void setSeriesNum(int seriesNum) {
		this.seriesNum = seriesNum;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getSkill_1() {
		return skill_1;
	}

	public void setSkill_1(int skill_1) {
		this.skill_1 = skill_1;
	}

	public int getSkill_2() {
		return skill_2;
	}

	public void setSkill_2(int skill_2) {
		this.skill_2 = skill_2;
	}
}
