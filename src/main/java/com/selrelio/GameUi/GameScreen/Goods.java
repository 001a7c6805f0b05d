/*
 * Builds one shop tile as a scene2d group from its constructor arguments: a background chosen by
 * type, an optional bonus badge with its count, a buy button, the amount and the price. Releasing
 * the buy button asks GameShopScreen.tanlibao1 to open a confirmation whose text is built from the
 * numbers on the tile, passing the tile's id.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;

/**
 * Shop tile. zengsongCount is the bonus, with -1 meaning none. goodsCount is the amount, cost the price,
 * and id goes to the purchase dialog.
 */
class Goods extends Group implements GameConstant{

	
	
	int zengsongNum;
	int goodsType;
	int id;
	ActorImage back;
	ActorImage zengsong;
	ActorImage buyButton;
	ActorNum zengsongnum;
	ActorNum goodsnum;
	ActorNum costNum;
	public Goods(int id,int type,int zengsongCount,int goodsCount,int cost){
		this.id = id;
		zengsongNum = zengsongCount;
		this.goodsType = type;
		// Type 0 picks one background and is worded as diamonds in the dialog; any other type is
		// worded as gold coins.
		back = new ActorImage(type==0?1389:1395, 0, 0, this);
		// 电信屏蔽掉赠送的部分
		if(!GameMain.isdianxin&&zengsongCount!=-1){
			zengsong = new ActorImage(1409, 68, 0, this);
			zengsongnum = new ActorNum(8, zengsongCount, 153, 24, this, (byte) 1);
		}
		buyButton = new ActorImage(1385, 12, 130, this);
		goodsnum = new ActorNum(8, goodsCount, 141, 78, this, (byte) 1);
		costNum = new ActorNum(11, cost, 80, 154, this, (byte) 1);

		
		
		buyButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				// The amounts in the message are read back from the ActorNum displays, so the
				// dialog repeats what the tile shows.
				if(GameMain.isdianxin){
					//不赠送
					
					GameShopScreen.tanlibao1("确定花"+costNum.getNum()+"元购买"+goodsnum.getNum()+""+(goodsType!=0?"金币":"钻石")+"吗？", Goods.this.id);
				}else{
					//判断是否赠送
					if(zengsongNum!=-1){
						
						//赠送
							GameShopScreen.tanlibao1("确定花"+costNum.getNum()+"元购买"+goodsnum.getNum()+""+(goodsType!=0?"金币":"钻石")+"吗？" +"\n"+"(额外赠送"+zengsongnum.getNum()+""+(goodsType!=0?"金币":"钻石")+")", Goods.this.id);
					}else{
						//不赠送
						
						GameShopScreen.tanlibao1("确定花"+costNum.getNum()+"元购买"+goodsnum.getNum()+""+(goodsType!=0?"金币":"钻石")+"吗？", Goods.this.id);
					}
				
				}
			
			}
			
		});
		
	}
}
