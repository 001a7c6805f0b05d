/*
 * Shows one purchase popup: the constructor sets three image indices, places price, buy and cancel
 * per GameMain.payType, hands a new static group bigG to GiftBase.init with the message id, then
 * wires touch handlers and offsets the group. Buy sends message 22 through BuySuccess; cancel
 * calls free and adds a new GameLose actor. bigG is shared by every instance, so free acts on the
 * group built last.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.util.GameStage;
import com.norsatia.Sound.GameSound;
import com.norsatia.tools.Tools;

public class GiftXinShouFuhuo extends GiftBase {
  public static Group bigG;

  public GiftXinShouFuhuo(int messId) {
    imgIndex_BG = 955;
    imgIndex_price_A = 953;
    imgIndex_price_B = 954;

    // Each payType branch only assigns fields, so a payType matching none of PAY_A to PAY_F leaves
    // them as GiftBase holds them; PAY_A alone leaves giftType unset, only PAY_B, PAY_D and PAY_F
    // set gouPosX and gouPosY, and only PAY_E sets isShopE.
    if (GameMain.payType == GameMain.PAY_A) {
      pricePosX = 256;
      pricePosY = 136;

      buyPosX = 238;
      buyPosY = 304;

      canclePosX = 406;
      canclePosY = 304;
    }

    if (GameMain.payType == GameMain.PAY_B) {
      giftType = GiftType.xinshoufuhuo;

      pricePosX = 261;
      pricePosY = 159;

      buyPosX = 403;
      buyPosY = 304;

      canclePosX = 269;
      canclePosY = 131;

      gouPosX = 559;
      gouPosY = 131;
    }

    if (GameMain.payType == GameMain.PAY_C) {
      giftType = GiftType.xinshoufuhuo;

      pricePosX = 261;
      pricePosY = 159;

      buyPosX = 403;
      buyPosY = 304;

      canclePosX = 559;
      canclePosY = 131;
    }

    if (GameMain.payType == GameMain.PAY_D) {
      giftType = GiftType.xinshoufuhuo;

      pricePosX = 261;
      pricePosY = 159;

      buyPosX = 403;
      buyPosY = 304;

      canclePosX = 269;
      canclePosY = 131;

      gouPosX = 559;
      gouPosY = 131;
    }

    if (GameMain.payType == GameMain.PAY_E) {
      giftType = GiftType.xinshoufuhuo;

      pricePosX = 256;
      pricePosY = 136;

      buyPosX = 403;
      buyPosY = 304;

      canclePosX = 559;
      canclePosY = 131;
      isShopE = true;

    }

    if (GameMain.payType == GameMain.PAY_F) {
      giftType = GiftType.xinshoufuhuo;

      pricePosX = 239;
      pricePosY = 137;

      buyPosX = 403;
      buyPosY = 304;

      canclePosX = 269;
      canclePosY = 131;

      gouPosX = 559;
      gouPosY = 131;
    }

    bigG = new Group();
    init(messId, bigG);

    // ctrlListener reads buyActor's bounds and adds listeners to buyActor and cancelActor, so it
    // has to run once they are set; here it follows init.
    ctrlListener();

    // Casting truncates the float offsets, e.g. 12.7 becomes 12.
    bigG.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
  }

  public static void free() {
    // The null check turns a second call into a no-op, and the pause flag is cleared only when a
    // popup was actually removed.
    if (bigG != null) {
      GameStage.removeActor(bigG);
      GameStage.removeActor(mengban);
      bigG = null;
      MyData.isPauseGame = false;
    }
  }

  public void ctrlListener() {
    if (!GameMain.isPingCe) {
      // Centred on the buy button, e.g. a button at x 200 that is 100 wide puts the particle at x
      // 250.
      MyData_Particle_Ui.getMe().teachParticle.create(bigG,
          buyActor.getX() + buyActor.getWidth() / 2,
          buyActor.getY() + buyActor.getHeight() / 2);
    }
    buyActor.addListener(new ClickListener() {

      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer,
          int button) {
        buyActor.setColor(Color.GRAY);
        GameSound.playSound(4);
        return super.touchDown(event, x, y, pointer, button);
      }

      // This code sits in touchUp, not clicked, so sendMess(22) runs on any release that follows a
      // press on the button, even one that ends outside it.
      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer,
          int button) {
        buyActor.setColor(1f, 1f, 1f, 1);
        BuySuccess.sendMess(22);
        super.touchUp(event, x, y, pointer, button);
      }

    });
    cancelActor.addListener(new ClickListener() {

      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer,
          int button) {
        GameSound.playSound(4);
        cancelActor.setColor(Color.GRAY);
        return super.touchDown(event, x, y, pointer, button);
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer,
          int button) {
        cancelActor.setColor(1f, 1f, 1f, 1);
        // Disabled before free so no further release reaches this handler while the popup is
        // removed.
        cancelActor.setTouchable(Touchable.disabled);
        free();
        GameStage.addActor(new GameLose(), 9);
        super.touchUp(event, x, y, pointer, button);
      }

    });
  }
}
