/*
 * A panel that offers one extra prop, chosen by the static propID, either for diamonds or for
 * watching an ad. The diamond and close buttons stay hidden until run has added up 2 seconds. Both
 * purchase paths end in sucess, which increments the prop count, and then in free; exit hands
 * control back to the game screen.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.Tools;

/** 广告赠送道具 */
public class GGAddProp extends MyGroup implements GameConstant {
	/**
	 * Must be 0, 1 or 2 before init, because only those cases assign openGunText and paice, which
	 * are used right after the switch. sucess maps the three values to propsNum indexes 3, 2 and
	 * 4.
	 */
	public static int propID = 0;
	ActorImage mengban;

	@Override
	public void init() {
		ActorImage zhezhao = new ActorImage(0, 0, 0, this);
		zhezhao.setAlpha(0.75f);
		new ActorImage(376, 199, 89, this);
		switch (propID) {
		case 0:// 血包
			openGunText = new ActorText("是否购买医疗包X1？", 302, 225, this);
			paice = new ActorImage(108, 381, 390, this);
			break;
		case 1:
			openGunText = new ActorText("是否购买雷炎爆X1？", 302, 225, this);
			paice = new ActorImage(108, 381, 390, this);
			break;
		case 2:
			openGunText = new ActorText("是否购买全面爆发X1？", 292, 225, this);
			paice = new ActorImage(109, 381, 390, this);
			paiceNum=4;
			break;
		default:
			break;
		}
		paice.setScale(0.9f);
		paice.setVisible(false);
		paice.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// propID 2 costs 4 diamonds and the others keep the default of 2. With 3 diamonds,
				// propID 0 leaves 1 diamond, while propID 2 shows the shortage hint and deducts
				// nothing.
				if (MyData.gameZuanShi < paiceNum) {
					GameUiSoundUtil.jinBIBuZu();
					GameHirt.hint("钻石不足", 30);
				}else {
					MyData.gameZuanShi-=paiceNum;
					sucess();
					free();
				}
			}
		});
		openGunText.setFontScaleXY(1.5f);
		openGunText.setWarp(false);
		ActorImage mengban = new ActorImage(123, 381, 316, this);
		new BtnSP(mengban, true, true, 0);
		mengban.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clearing GMessage's listener first keeps a callback left by an earlier panel
				// from receiving this ad's result. An ad failure only runs the empty default, so
				// the panel stays open.
				GMessage.removeOnBuyEndListener();
				GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						sucess();
						free();
					}

					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}
		});
		Close = new ActorImage(442, 620, 108, this);
		Close.setScale(1.2f);
		Close.setVisible(false);
		Close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				free();
			}
		});
		setPosition(Tools.setOffX, Tools.setOffY);
	}

	ActorText openGunText;
	ActorImage Close, paice;
	float time;
	int paiceNum=2;

	/**
	 * The screen offsets are applied again every frame so the panel follows changes to
	 * Tools.setOffX and setOffY. Frame is summed into time, and once time reaches 2 the hidden
	 * buttons appear.
	 */
	public void run(float Frame) {
		super.run(Frame);
		setPosition(Tools.setOffX, Tools.setOffY);
		time += Frame;
		if (time >= 2) {
			Close.setVisible(true);
			paice.setVisible(true);
		}
	}
	public void sucess() {
		switch (propID) {
		case 0:
			MyData_Props.propsNum[3]++;
			break;
		case 1:
			MyData_Props.propsNum[2]++;
			break;
		case 2:
			MyData_Props.propsNum[4]++;
			break;
		default:
			break;
		}
	}
	float deleteTime = 0;

	/**
	 * Returns to the game through formMyGroupBackGame.
	 */
	public void exit() {
		GameEngineScreen.me.formMyGroupBackGame();
	}
}
