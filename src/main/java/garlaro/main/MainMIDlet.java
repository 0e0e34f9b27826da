package garlaro.main;

/**
 * 设计尺寸与缩放：界面按 1280x720 绘制，触摸坐标除以 scaleX/scaleY 换回设计坐标
 */
public class MainMIDlet {
	public static final int WIDTH = 1280;
	public static final int HEIGHT = 720;
	// 视图尺寸 / 设计尺寸，由 MainCanvas 在尺寸变化时设置
	public static float scaleX = 1, scaleY = 1;
}
