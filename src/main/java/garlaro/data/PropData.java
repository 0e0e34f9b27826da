/*
 * Holds six prop counts in one shared array, which SaveData writes and reads back as the "props"
 * entry.
 */
package garlaro.data;

/**
 * 道具数量，按道具编号存放
 */
public class PropData {
	public static int[] propsNum = new int[6];
}
