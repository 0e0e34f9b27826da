/*
 * Tests the UIData lookups for PetData: generated pets across every series and quality,
 * fixed-value lookups with their fallbacks for out-of-range input, and where drawPetName3 actually
 * paints by scanning a rendered bitmap.
 */
package garlaro.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import garlaro.StubRunner;

/** How a generated pet is shown. */
@RunWith(StubRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UIDataTest {

	@Test
	public void generatedPetsOfEverySeriesHaveShownSkillsAndAptitudeUnderTheirQualityCap() {
		// Six series times three qualities, each rerolled 30 times to cover the random aptitude
		// and skill.
		for (int series = 0; series < 6; series++) {
			for (int quality = 1; quality <= 3; quality++) {
				PetData pet = new PetData(series, quality, 1);
				// Before shengChengSkill() runs, the first skill shows the empty-slot text.
				assertEquals("此技能栏未领悟技能", UIData.skillMiaoShu(pet.getSkill_1()));
				for (int i = 0; i < 30; i++) {
					pet.shengChengGeTi();
					pet.shengChengSkill();
					// The aptitude cap is quality * 30 + 10, so quality 3 allows 1 to 100.
					assertTrue(pet.geTi >= 1 && pet.geTi <= quality * 30 + 10);
					// A skill's hundreds digit is series + 1, so series 2 must give 3xx ids.
					assertEquals((series + 1) * 100, pet.getSkill_1() / 100 * 100);
					assertNotEquals("/ui_tubiao/gy11.png", UIData.getJiNengNAME(pet.getSkill_1()));
					assertNotEquals("kong.png", UIData.skill(pet.getSkill_2()));
					assertTrue(UIData.skillMiaoShu(pet.getSkill_1()).length() > 0);
				}
			}
		}
	}

	@Test
	public void qualityElementAndSkillLookUps() {
		PetData pet = new PetData(2, 2, 1);
		pet.setSkill_1(301);
		// A quality-2 pet maps to index 1, which then picks the label from pinZhiStr.
		assertArrayEquals(new int[] { 1, 3070708 }, UIData.ziZhi(pet));
		assertEquals("珍品", UIData.pinZhiStr[UIData.ziZhi(pet)[0]]);
		assertArrayEquals(new String[] { "49914", "水" }, UIData.getPetColor(pet));
		assertEquals("/ui/tub07.png", UIData.getShuXingTu(pet));
		assertEquals("/ui_tubiao/" + SkillData.shuiXiNAME[1], UIData.getJiNengNAME(pet.getSkill_1()));
		assertEquals(SkillData.shuiXiTuBiao[1], UIData.skill(301));
		assertEquals(SkillData.shuiXiMiaoShu[1], UIData.skillMiaoShu(301));

		// Series 9 and quality 7 fall outside every table, so the lookups return zeros and empty
		// strings.
		PetData unknown = new PetData(9, 7, 1);
		assertArrayEquals(new int[] { 0, 0 }, UIData.ziZhi(unknown));
		assertArrayEquals(new String[] { "", "" }, UIData.getPetColor(unknown));
		assertEquals("", UIData.getShuXingTu(unknown));
		assertEquals("/ui_tubiao/gy11.png", UIData.getJiNengNAME(700));
		assertEquals("kong.png", UIData.skill(-1));
		assertEquals("/touxiang/rtx1d.png", UIData.getPlayerTu());
	}

	@Test
	public void drawPetName3EndsTheNameAtXPlus5() {
		PetData pet = new PetData(3, 3, 1);
		pet.setPetId(314);
		// The bitmap starts fully transparent, so any non-zero pixel is painted text.
		Bitmap bitmap = Bitmap.createBitmap(800, 100, Bitmap.Config.ARGB_8888);
		UIData.drawPetName3(new Graphics(new Canvas(bitmap)), 600, 30, pet);
		int left = 800, right = 0;
		for (int x = 0; x < 800; x++) {
			for (int y = 0; y < 100; y++) {
				if (bitmap.getPixel(x, y) != 0) {
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		// The rightmost ink must sit about at x + 5 = 605, within one pixel to the right and ten
		// to the left.
		assertTrue(right <= 606 && right > 595);
		// The text must reach more than 60 pixels left of 605, so it is drawn leftward from its
		// end point.
		assertTrue(left < 605 - 2 * 30);
	}
}
