package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.BtnClickListener;
import com.norsatia.Actors.SimpleButton;

/**
 * 入门礼包 (pay id 26), one of the big gifts that daLiBaoTongYiCHuLi shows in its group; the
 * 精英 and 战神 gifts extend it with their own id and Config row. Closing goes back as the 超值
 * gift's does.
 */
public class GiftRuMenLiBaoNew extends parent_Data implements property, GameConstant {

	public GiftRuMenLiBaoNew(int ID, Group group) {
		this(ID, group, 26, 10);
	}

	GiftRuMenLiBaoNew(int ID, Group group, int jifeiID, int payKind) {
		this.jifeiID = jifeiID;
		panel = new A(GameMain.payType, payKind, group);

		initButton();
		initListener();

		if (!GameMain.isPingCe) {
			member_Property buy = panel.goumai.bjImg.isVisible() ? panel.goumai : panel.lingqu;
			MyData_Particle_Ui.getMe().teachParticle.create(group, buy.bjImg.getX() + buy.bjImg.getWidth() / 2,
					buy.bjImg.getY() + buy.bjImg.getHeight() / 2);
		}
	}

	A panel;
	public int jifeiID = 0;

	@Override
	public void initButton() {
		super.initButton();
		super.setButton((SimpleButton) panel.cha.bjImg, (SimpleButton) panel.gou.bjImg, (SimpleButton) panel.goumai.bjImg,
				(SimpleButton) panel.lingqu.bjImg, (SimpleButton) panel.quxiao.bjImg, panel.bj1);
	}

	@Override
	public void initListener() {
		BtnClickListener close = new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GiftChaoZhiDaLiBaoNew.free();
			}
		};
		BtnClickListener buy = new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				BuySuccess.sendMess(jifeiID);
			}
		};
		super.setListener(close, buy, buy, buy, close, buy);
	}

}
