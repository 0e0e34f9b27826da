/*
 * Runs the game's main menu screen: it loads its images, animates them each frame, paints them,
 * and turns touches into navigation, music toggling or a quit dialog. `init` must run before
 * `draw`, and the constructor ensures this through `changeState`. `run` advances two animations
 * that `draw` reads: a title blink counter and a diagonal light sweep. Each `draw` also records
 * the speaker and button hit rectangles that the touch handler tests. While the message box is
 * shown, it takes every touch, and the back key is what opens it.
 */
package garlaro.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.example.rpg_mssj.xc.R;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import garlaro.main.MainActivity;
import garlaro.main.MainCanvas;
import garlaro.main.MainMIDlet;
import garlaro.utils.Father;
import garlaro.utils.GameAudio;
import garlaro.utils.ImageCreat;
import garlaro.utils.Message;
import garlaro.utils.Tools;

/**
 * 主界面
 *
 */
public class MainMenu implements Father {
    /**
     * Canvas used for navigation: `otherFrom` for the button strip and `process_set` for taps
     * elsewhere.
     */
    public MainCanvas mc;
    //提示信息框
    public Message msg = new Message();
    /**
     * Chooses the branch taken by `run` and `draw`. Only `MENU` (0) has behaviour, so any other
     * value leaves the screen idle and blank.
     */
    public int state = 0;

    //所有图片
    public Image fengMian, img_about, img_more, bangz1;
    Image img_tousu, img_tousuButton;
    public Image[] lab, guangx;
    public Image fengmianzit;

    //标签
    public int labX, labY, labW, labH;
    //帮助按钮
    public int helpX, helpY, helpW, helpH;
    //播放固定图片
    public int play;
    // 判断是否需要闪烁
    public boolean isGuangx;
    //光效亮点的坐标
    public int guangxX, guangxY;

    final public int MENU = 0;

    /**
     * Enters `MENU` at once, which loads every image, so `draw` can be called straight after
     * construction.
     */
    public MainMenu(MainCanvas mc, int baoCun) {
        this.mc = mc;
        changeState(MENU);
    }

    boolean tousu = false;

    /**
     * Entering `MENU` reloads all images through `init`. Any other value is only stored.
     */
    public void changeState(int _state) {
        state = _state;
        switch (state) {
            case MENU:
                init();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        //加载重要的图片
        fengMian = ImageCreat.createImage("/fm/fengmian.jpg");
        fengmianzit = ImageCreat.createImage("/ziti/fengmianzit.png");

        //小喇叭
        lab = new Image[2];
        // Loads `lab1.png` and `lab2.png`. `draw` shows index 0 while `isHaveMusic` is 0 and index
        // 1 otherwise.
        for (int i = 0; i < lab.length; i++) {
            lab[i] = ImageCreat.createImage("/ui/lab" + (i + 1) + ".png");
        }
        //光效
        guangx = new Image[3];
        for (int i = 0; i < guangx.length; i++) {
            guangx[i] = ImageCreat.createImage("/ui/guangx" + (i + 1) + ".png");
        }
        bangz1 = ImageCreat.createImage("/ui/bangz1.png");

        //关于
        img_about = ImageCreat.createImage("/ui/gytb.png");

        //更多游戏
        img_more = ImageCreat.createImage("/ui/fdyx.png");

        img_tousu = ImageCreat.createImage("/fm/panzi2.png");
        //投诉小按钮
        img_tousuButton = ImageCreat.createImage("/fm/tszxz.png");
    }

    @Override
    public void free() {
        // Each cached path is removed together with the field that held it, so a later `draw`
        // needs `init` to run again first.
        ImageCreat.removeImage("/fm/fengmian.jpg");
        fengMian = null;
        ImageCreat.removeImage("/fm/panzi2.png");
        img_tousu = null;
        ImageCreat.removeImage("/fm/tszxz.png");
        img_tousuButton = null;
    }

    @Override
    public void run() {
        switch (state) {
            case MENU:
                // `play` cycles through 0..10, 11 frames in all. `draw` shows the title only for
                // values 0..6, so it is visible for 7 frames and hidden for 4.
                if (play < 10) {
                    play++;
                } else {
                    play = 0;
                }
                // Together these blocks sweep `guangxX` from 0 up to 50 and back down, with
                // `guangxY` moving opposite. Going up, `isGuangx` is false. At 50 the first block
                // sets it true and the second starts counting down. At 0 the second block clears
                // it, and the climb restarts on the next frame.
                if (guangxX < 50 && !isGuangx) {
                    guangxX++;
                    guangxY--;
                    isGuangx = false;
                } else {
                    isGuangx = true;
                }

                if (guangxX > 0 && isGuangx) {
                    guangxX--;
                    guangxY++;
                } else {
                    isGuangx = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void draw(Graphics g) {
        switch (state) {
            case MENU:
                // The cover is painted first as the background, and every later image overlays it.
                Tools.drawImage(g, fengMian, 0, 0, false);
                if (play < 7) {
                    // The title is centred horizontally, with its bottom edge at y=700.
                    Tools.drawImage(g, fengmianzit, MainMIDlet.WIDTH / 2 - fengmianzit.getWidth() / 2, 700
                            - fengmianzit.getHeight(), false);
                }

                if (MainCanvas.isHaveMusic == 0) {
                    // The speaker icon is vertically centred on y=675, at x=2.
                    Tools.drawImage(g, lab[0], 2, 675 - lab[0].getHeight() / 2, false);
                } else {
                    Tools.drawImage(g, lab[1], 2, 675 - lab[1].getHeight() / 2, false);
                }

                // The hit rectangle is refreshed on every draw, so touches use the size of
                // `lab[0]`. Before the first draw all four values are 0 and no tap can match.
                labX = 2;
                labY = 675 - lab[0].getHeight() / 2;
                labW = lab[0].getWidth();
                labH = lab[0].getHeight();


                // The strip is right-aligned and centred on y=673. The about and more icons sit 80
                // and 190 pixels to its left.
                int menu_x = MainMIDlet.WIDTH - bangz1.getWidth();
                int menu_y = 673 - bangz1.getHeight() / 2;
                //游戏助手、更多游戏、公告
                Tools.drawImage(g, bangz1, menu_x, menu_y, false);
                // 关于
                Tools.drawImage(g, img_about, menu_x - 80, menu_y + 25, false);
                // 更多游戏
                Tools.drawImage(g, img_more, menu_x - 190, menu_y + 30, false);

                helpX = MainMIDlet.WIDTH - bangz1.getWidth();
                helpY = 673 - bangz1.getHeight() / 2;
                helpW = bangz1.getWidth();
                helpH = bangz1.getHeight();

                // Both sprites share one offset, so they slide along a diagonal. With `guangxX`=30
                // and `guangxY`=-30 they are drawn at (250,190) and (450,390).
                Tools.drawImage(g, guangx[1], guangxX + 220, guangxY + 220, false);

                Tools.drawImage(g, guangx[0], guangxX + 420, guangxY + 420, false);


                //右上角版本信息显示
                Tools.drawString(g, MainActivity.gactiviy.getResources().getString(R.string.versions), MainMIDlet.WIDTH - 10, 10, 0xffffff, 35, true, 0x33ff, 0x02);
                // The dialog is painted last so that it covers the menu.
                if (msg.isShow()) {
                    msg.draw(g);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void keyDown(int keyCode) {
        // Opens a type 2, event 0 dialog, which is the only kind `msgKey` acts on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            msg.setMsg("是否退出游戏？", (byte) 2, 0);
            msg.showMsg();
        }
    }

    @Override
    public void keyUp(int keyCode) {

    }

    /**
     * Touch coordinates are divided by the scale factors so they match the layout space `draw`
     * uses for its hit rectangles. Only `ACTION_UP` triggers an action.
     */
    public void keyDown(MotionEvent event) {

        if (msg.isShow()) {
            msgKey(event);
            return;
        }

        float x = event.getX() / MainMIDlet.scaleX;
        float y = event.getY() / MainMIDlet.scaleY;
        if (event.getAction() == MotionEvent.ACTION_UP) {

            //游戏音效
            if (x > labX && x < labX + labW && y > labY && y < labY + labH) {
                // A value of 0 means music is on: here it switches off and the track stops.
                // Otherwise the track is restarted and the loop begins again at the music volume.
                if (MainCanvas.isHaveMusic == 0) {
                    MainCanvas.isHaveMusic = 1;
                    MainCanvas.gameMusic.stop();
                } else {
                    MainCanvas.isHaveMusic = 0;
                    MainCanvas.gameMusic.start();
                    MainCanvas.playMusic(0, true, GameAudio.MUSIC_VOLUME);
                }
                // 存储音效状态
                MainCanvas.saveData.saveShopData(0, 0, 0);
                MainCanvas.saveData.start();
            }
            // 帮助按钮
            else if (x > helpX && x < helpX + helpW && y > helpY && y < helpY + helpH) {
                MainCanvas.playClickSound();
                mc.otherFrom(4, 0);
            } else if (x > (helpX - 100) && x < (helpX + helpW - 100) && y > helpY && y < helpY + helpH) {
                MainCanvas.playClickSound();
                mc.otherFrom(4, 0, true);
            } else {
                // Any tap outside the speaker and the two button areas plays a click and calls
                // `process_set(-1)`.
                MainCanvas.playClickSound();
                mc.process_set(-1);
            }
        }
    }

    private void msgKey(MotionEvent event) {
        // Taps off the dialog's buttons are ignored, and the box stays open.
        if (msg.isOnButton(event)) {
            // Only the type 2 dialog with event 0 is acted on. Command 0 closes the box and calls
            // gameQuit, and any other command only closes it.
            if (msg.getMsgType() == 2) {
                if (msg.getMsgEvent() == 0) {
                    if (msg.getCmdID() == 0) {
                        msg.closeMsg();
                        MainActivity.gactiviy.gameQuit();
                    } else {
                        msg.closeMsg();
                    }
                }
            }
        }
    }

}
