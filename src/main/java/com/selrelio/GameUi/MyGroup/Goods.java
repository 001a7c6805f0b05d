/*
 * One shop entry: a currency skin, amount, price and buy button, plus a bonus label when the entry
 * has one. Releasing the buy button asks GameShopGroup.tanlibao1 to confirm the purchase of entry
 * id, with a message built from the shown numbers.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;

class Goods extends Group implements GameConstant{
	int id;// id
	ActorImage buyButton;
	ActorImage back;// 货币皮肤 0 钻石 其他 金币
	ActorNum costNum;//花费
	ActorImage zengsong; // 赠送文字
	ActorNum goodsnum; // 货币数量
	int goodsType;// 钻石或金币选择
	ActorNum zengsongnum;// 赠送数量显示
	int zengsongNum;// 赠送数量

	public Goods(int id, int type, int presentNum, int goosNum, int cost) {
		this.id = id;
		zengsongNum = presentNum;
		goodsType = type;

		  // Type 0 selects the diamond skin and any other type the gold skin, matching the
		  // currency word in the confirmation text.
		  back = new ActorImage(type != 0 ? 1395 : 1389, 0,
		  0, this);

		if (!GameMain.isdianxin) {
			// A presentNum of -1 means no bonus. zengsong and zengsongnum stay null then, and also
			// whenever GameMain.isdianxin is set.
			if (presentNum != -1) {
				zengsong = new ActorImage(1409, 68, 0, this);
				zengsongnum = new ActorNum(8, presentNum, 153, 24,this, (byte) 1);
			}
		}
		 buyButton = new ActorImage(1385, 12, 130,this);
		 goodsnum = new ActorNum(8, goosNum, 141, 78,this, (byte) 1);
		 costNum = new ActorNum(11, cost, 80, 154,this, (byte) 1);

		buyButton.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Returning true claims the touch so that touchUp is delivered to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// 购买流程
				if (!GameMain.isdianxin) {
					// These are the same two checks as in the constructor, so zengsongnum is only
					// read when it was created.
					if (zengsongNum != -1) {
						GameShopGroup.tanlibao1(
								"确定花"+ costNum.getNum()+ "元购买"+ goodsnum.getNum()
										+ ""+ (goodsType != 0 ? "金币" : "钻石")
										+ "吗？\n(额外赠送"+ zengsongnum.getNum()+ ""
										+ (goodsType != 0 ? "金币" : "钻石")+ ")",
										id);
					} else {
						GameShopGroup.tanlibao1("确定花"+ costNum.getNum()+ "元购买"
								+ goodsnum.getNum()+ ""
								+ (goodsType != 0 ? "金币" : "钻石") + "吗？",
								id);
					}
				} else {
					GameShopGroup.tanlibao1("确定花"
							+ costNum.getNum()
							+ "元购买"
							+ goodsnum.getNum()
							+ ""
							+ (goodsType != 0 ? "金币" : "钻石")
							+ "吗？",
							id);
				}
							}
		});
	}
	
	
}
