/*
 * Holds skill images and descriptions in parallel arrays, one trio per block: general, then earth,
 * fire, water, electric, grass and wind in series order. Index i in NAME, TuBiao and MiaoShu
 * describes the same skill. PetData.shengChengSkill draws series ids from (series+1)*100 to
 * (series+1)*100+XI_NUM-1, so each series array needs at least XI_NUM entries.
 */
package garlaro.data;

/**
 * 技能表：每块 100 个 id（0 通用，100 土，200 火，300 水，400 电，500 草，600 风），
 * id 除去块号即表中下标。NAME 为技能名字小图，TuBiao 为技能图标，MiaoShu 为技能描述。
 */
public class SkillData {
	// 每个系别技能块的技能数
	public static final int XI_NUM = 2;

	/**
	 * The length of this array bounds the general skill ids that shengChengSkill can roll.
	 */
	public static String[] tongYongNAME = { "ty0.png", "ty1.png" };
	public static String[] tongYongTuBiao = { "tyt0.png", "tyt1.png" };
	public static String[] tongYongMiaoShu = { "撞击：造成普通伤害", "睡眠：使对方睡眠2~3回合，睡眠时不能行动" };

	public static String[] tuXiNAME = { "tu0.png", "tu1.png" };
	public static String[] tuXiTuBiao = { "tut0.png", "tut1.png" };
	public static String[] tuXiMiaoShu = { "落石：造成土系伤害", "流沙：造成土系伤害，使对方混乱" };

	public static String[] huoXiNAME = { "huo0.png", "huo1.png" };
	public static String[] huoXiTuBiao = { "huot0.png", "huot1.png" };
	public static String[] huoXiMiaoShu = { "火球：造成火系伤害", "烈焰：造成火系伤害，使对方烧伤" };

	public static String[] shuiXiNAME = { "shui0.png", "shui1.png" };
	public static String[] shuiXiTuBiao = { "shuit0.png", "shuit1.png" };
	public static String[] shuiXiMiaoShu = { "水枪：造成水系伤害", "冰封：造成水系伤害，使对方冰冻" };

	public static String[] dianXiNAME = { "dian0.png", "dian1.png" };
	public static String[] dianXiTuBiao = { "diant0.png", "diant1.png" };
	public static String[] dianXiMiaoShu = { "电击：造成电系伤害", "雷鸣：造成电系伤害，使对方麻痹" };

	public static String[] caoXiNAME = { "cao0.png", "cao1.png" };
	public static String[] caoXiTuBiao = { "caot0.png", "caot1.png" };
	public static String[] caoXiMiaoShu = { "飞叶：造成草系伤害", "毒粉：造成草系伤害，使对方中毒" };

	public static String[] fengXiNAME = { "feng0.png", "feng1.png" };
	public static String[] fengXiTuBiao = { "fengt0.png", "fengt1.png" };
	public static String[] fengXiMiaoShu = { "风刃：造成风系伤害", "旋风：造成风系伤害，使对方混乱" };
}
