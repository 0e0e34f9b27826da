/*
 * Turns a pet's quality and series number, and a skill id, into display data for the UI: a quality
 * label and text color, a series color string and character, image resource paths, and skill icon,
 * name-image and description strings. The draw methods each look up the pet's name through
 * PetDataBase, take the color from ziZhi, and hand both to Tools.drawString. Skill lookups split
 * the id into bands of 100, each band indexing its own SkillData array, and fall back to a default
 * for ids outside 0–699. The two player image paths depend on entry 9 of NeedSaveData.SHOP_NUM.
 */
package garlaro.data;

import javax.microedition.lcdui.Graphics;

import garlaro.utils.Tools;

public class UIData {
	//品质：
	public static String[] pinZhiStr = new String[]{"普通","珍品","史诗"};
	
	//上屏显示的宠物名字
	public static void drawPetName1(Graphics g,int x,int y,PetData petData){
		g.setFont(g.getFont());
		// drawPetName1 and drawPetName2 differ only in the x offset (+5 here, none there) and the
		// final argument (0 here, 1 there).
		Tools.drawString(g,PetDataBase.getPetName(petData.getPetId()), x + 5,y - 5, ziZhi(petData)[1], 35, false, 0,0);
	}
	//下屏显示的宠物名字
	public static void drawPetName2(Graphics g,int x,int y,PetData petData){
		g.setFont(g.getFont());
		Tools.drawString(g,PetDataBase.getPetName(petData.getPetId()), x,y - 5, ziZhi(petData)[1], 35, false, 0,1);
	}
	//右边显示名字
	public static void drawPetName3(Graphics g,int x,int y,PetData petData){
		g.setFont(g.getFont());
		// Subtracting the name's width in the current font makes the text end at x + 5; for
		// example x = 100 with a width of 40 starts drawing at 65.
		int size = g.getFont().stringWidth(PetDataBase.getPetName(petData.getPetId()));
		Tools.drawString(g,PetDataBase.getPetName(petData.getPetId()), x + 5 - size,y - 5, ziZhi(petData)[1], 35, false, 0,0);
	}
	//品质
	public static void drawPetPinZhi(Graphics g,int x,int y,PetData petData){
		// ziZhi is called twice here, and each call allocates a fresh array.
		Tools.drawString(g,pinZhiStr[ziZhi(petData)[0]], x + 5,y - 5, ziZhi(petData)[1], 35, false, 0,0);
	}
	
	//品质转换为名称索引和颜色
	public static int[] ziZhi(PetData petData){
		int temp[] = new int[2];
		switch (petData.getQuality()) {
		// A quality outside 1–3 hits no case, so temp[0] stays 0 and such a pet shows the first
		// label, while color() returns 0 for it.
		case 1:
			temp[0] = 0;
			break;
		case 2:
			temp[0] = 1;
			break;
		case 3:
			temp[0] = 2;
			break;
		default:
			break;
		}
		
		temp[1] = color(petData.getQuality());

		return temp;
	}
	public static int color(int grade){
		int temp = 0;
		// Shifting by one makes grades 1, 2 and 3 hit cases 0, 1 and 2; any other grade returns 0.
		switch (grade-1) {
		case 0:
			temp = 0x4dad00;
			break;
		case 1:
			temp = 0x2edaf4;
			break;
		case 2:
			temp = 0xff00ff;
			break;
		default:
			break;
		}
		return temp;
	}
	
	public static String[] getPetColor(PetData petData){
		// Element 0 is a numeric value kept as a decimal string and element 1 the series
		// character; an unknown series number leaves both as empty strings.
		String[] temp = new String[]{"",""};
		switch (petData.getSeriesNum()) {
		case 0:
			temp[0] = "16626690";
			temp[1] = "土";
			break;
		case 1:
			temp[0] = "16731183";
			temp[1] = "火";
			break;
		case 2:
			temp[0] = "49914";
			temp[1] = "水";
			break;
		case 3:
			temp[0] = "13454845";
			temp[1] = "电";
			break;
		case 4:
			temp[0] = "2859010";
			temp[1] = "草";
			break;
		case 5:
			temp[0] = "11706766";
			temp[1] = "风";
			break;
		default:
			break;
		}
		return temp;
	}
	//属性图
	public static String getShuXingTu(PetData petData){
		String path = "";
		switch (petData.getSeriesNum()) {
		case 0://土
			path = "/ui/tub10.png";
			break;
		case 1://火
			path = "/ui/tub06.png";
			break;
		case 2://水
			path = "/ui/tub07.png";
			break;
		case 3://电
			path = "/ui/tub08.png";
			break;
		case 4://草
			path = "/ui/tub05.png";
			break;
		case 5://风
			path = "/ui/tub09.png";
			break;
		default:
			break;
		}
		return path;
	}
	public static String getShuXingTu(int seriesNum){
		String path = "";
		switch (seriesNum) {
		case 0://土
			path = "/ui/tub10.png";
			break;
		case 1://火
			path = "/ui/tub06.png";
			break;
		case 2://水
			path = "/ui/tub07.png";
			break;
		case 3://电
			path = "/ui/tub08.png";
			break;
		case 4://草
			path = "/ui/tub05.png";
			break;
		case 5://风
			path = "/ui/tub09.png";
			break;
		default:
			break;
		}
		return path;
	}
	//种族
	public String zhongZu(PetData petData){
		String path = ""; 
		switch (petData.getSeriesNum()) {
		case 0://土
			path = "/ui_rollegg/st.png";
			break;
		case 1://火
			path = "/ui_rollegg/sh.png";
			break;
		case 2://水
			path = "/ui_rollegg/ss.png";
			break;
		case 3://电
			path = "/ui_rollegg/sd.png";
			break;
		case 4://草
			path = "/ui_rollegg/sc.png";
			break;
		case 5://风
			path = "/ui_rollegg/sf.png";
			break;
		default:
			break;
		}
		return path;
	}
	
	//获得技能的微小图（名字）
	public static String getJiNengNAME(int id){
		// Used when the id is outside 0–699; the result always gets the "/ui_tubiao/" prefix,
		// whereas skill() returns the bare array entry.
		String tempXiaoguo = "gy11.png";
		// Each band subtracts its base, so id 215 reads huoXiNAME[15]; an offset beyond that
		// array's length throws ArrayIndexOutOfBoundsException.
		if(id >= 0 && id < 100){//0-99 通用技能
			tempXiaoguo = SkillData.tongYongNAME[id];
		}else if(id >= 100 && id < 200){//100 - 199 土系列
			tempXiaoguo = SkillData.tuXiNAME[id - 100];
		}else if(id >= 200 && id < 300){//200 - 299 火系列
			tempXiaoguo = SkillData.huoXiNAME[id - 200];
		}else if(id >= 300 && id < 400){//300 -399 水系列
			tempXiaoguo = SkillData.shuiXiNAME[id - 300];
		}else if(id >= 400 && id < 500){//400-499 电系列
			tempXiaoguo = SkillData.dianXiNAME[id - 400];
		}else if(id >= 500 && id < 600){//500-599 草系列
			tempXiaoguo = SkillData.caoXiNAME[id - 500];
		}else if(id >= 600 && id < 700){//600-699风
			tempXiaoguo = SkillData.fengXiNAME[id - 600];
		}
		return "/ui_tubiao/" + tempXiaoguo;
	}
	public static String skill(int id){
		String tempXiaoguo = "kong.png";
		if(id >= 0 && id < 100){//0-99 通用技能
			tempXiaoguo = SkillData.tongYongTuBiao[id];
		}else if(id >= 100 && id < 200){//100 - 199 土系列
			tempXiaoguo = SkillData.tuXiTuBiao[id - 100];
		}else if(id >= 200 && id < 300){//200 - 299 火系列
			tempXiaoguo = SkillData.huoXiTuBiao[id - 200];
		}else if(id >= 300 && id < 400){//300 -399 水系列
			tempXiaoguo = SkillData.shuiXiTuBiao[id - 300];
		}else if(id >= 400 && id < 500){//400-499 电系列
			tempXiaoguo = SkillData.dianXiTuBiao[id - 400];
		}else if(id >= 500 && id < 600){//500-599 草系列
			tempXiaoguo = SkillData.caoXiTuBiao[id - 500];
		}else if(id >= 600 && id < 700){//600-699风
			tempXiaoguo = SkillData.fengXiTuBiao[id - 600];
		}
		return tempXiaoguo;
	}
	//获得技能描述（名字）
		public static String skillMiaoShu(int id){
			// Returned for any id outside 0–699, using the same band split as the two methods
			// above.
			String tempXiaoguo = "此技能栏未领悟技能";
			if(id >= 0 && id < 100){//0-99 通用技能
				tempXiaoguo = SkillData.tongYongMiaoShu[id];
			}else if(id >= 100 && id < 200){//100 - 199 土系列
				tempXiaoguo = SkillData.tuXiMiaoShu[id - 100];
			}else if(id >= 200 && id < 300){//200 - 299 火系列
				tempXiaoguo = SkillData.huoXiMiaoShu[id - 200];
			}else if(id >= 300 && id < 400){//300 -399 水系列
				tempXiaoguo = SkillData.shuiXiMiaoShu[id - 300];
			}else if(id >= 400 && id < 500){//400-499 电系列
				tempXiaoguo = SkillData.dianXiMiaoShu[id - 400];
			}else if(id >= 500 && id < 600){//500-599 草系列
				tempXiaoguo = SkillData.caoXiMiaoShu[id - 500];
			}else if(id >= 600 && id < 700){//600-699风
				tempXiaoguo = SkillData.fengXiMiaoShu[id - 600];
			}
			return tempXiaoguo;
		}
		
		public static String getPlayerTu(){
			// SHOP_NUM[9] plus one picks the file number, so a stored 0 gives
			// "/touxiang/rtx1d.png"; getPlayerIcon builds the same name without the "d".
			return "/touxiang/rtx"+(NeedSaveData.SHOP_NUM[9]+1)+"d.png";
		}
		public static String getPlayerIcon(){
			return "/touxiang/rtx"+(NeedSaveData.SHOP_NUM[9]+1)+".png";
		}
}
