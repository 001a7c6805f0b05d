/*
 * Saves and loads the player's whole progress as one binary record by overriding the base class's
 * read and save hooks. Those hooks move static state spread over many game classes to and from the
 * stream: achievements, tasks, sign-in, props, VIP, endless mode, currencies, gear tables,
 * tutorial flags, and gift and ad counters. The two methods define one fixed layout, so every
 * value must sit at the same position with the same type on both sides. Each array must already
 * have the size it had when it was saved, since the helpers read exactly its current length.
 * writeMyRecord stamps the save time, then writes this record and slot 2 of
 * GameStartLoadScreen.userData2.
 */
package com.selrelio.GameRecord;

import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.Mygroup.GameFuHuo;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameTeach.Mygroup.Teach2;
import com.selrelio.GameUi.GameScreen.GameTreasureScreen;
import com.selrelio.GameUi.MyGroup.GameActiveGroup;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.JiFeiABCDEF.GiftBaoYue8;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Achievement;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_OnLine;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.MyData.MyData_TotalMoney;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GuangGao;
import com.selrelio.my.LandTimeUtils;
import com.selrelio.my.MyTime;
import com.selrelio.pak.GameConstant;
import com.selrelio.xiaoMi.xiaomi;

import java.io.IOException;
import java.util.Calendar;

public class GameUserData extends GameRecord implements GameConstant {


    /**
     * Loads slot rec into the static fields; if the file is missing, they stay unchanged.
     */
    public void readMyRecord(int rec) {
        readRecord(rec);
    }

    /**
     * Each read here mirrors the write at the same position in save(). Adding, removing or
     * reordering a value on one side shifts every later value. For example, an int read where a
     * boolean was written consumes four bytes and misaligns everything after it.
     */
    @Override
    protected void read() throws IOException {
        //成就
        MyData_Achievement.ACHIEVEMENT = readIntArray2(MyData_Achievement.ACHIEVEMENT);
        MyData_Achievement.Acompletion = readIntArray(MyData_Achievement.Acompletion);
        //每日任务
        MyData_EveryDayTask.everyDayTask = readIntArray2(MyData_EveryDayTask.everyDayTask);
        //在线奖励
        MyData_OnLine.receive = readIntArray(MyData_OnLine.receive);
        //排行榜
        MyData_RankMap.getMe().rankPT = readIntArray(MyData_RankMap.getMe().rankPT);
        MyData_RankMap.getMe().rankDY = readIntArray(MyData_RankMap.getMe().rankDY);
        MyData_Sign.signInfol = readIntArray(MyData_Sign.signInfol);
        MyData_Sign.signID = readInt();
        MyData_Sign.signDay = readInt();
        //道具
        MyData_Props.propsNum = readIntArray(MyData_Props.propsNum);
        //VIP特权礼包；
        MyData_Vip.getMe().vipFinsh = readIntArray(MyData_Vip.getMe().vipFinsh);
        //无尽
        MyData_WuJin.getMe().lingQu = readIntArray(MyData_WuJin.getMe().lingQu);
        //头像数据
        MyData_headAndName.myRankScore = readInt();
        MyData_headAndName.myWujinScore = readInt();
        MyData_headAndName.rankPM = readInt();
        MyData_headAndName.wuJinPM = readInt();
        // wuJinPM is read twice to match the two writes in save(), which keeps the stream aligned;
        // only the second value is kept.
        MyData_headAndName.wuJinPM = readInt();
        MyData_headAndName.headId = readInt();
        MyData_headAndName.name = readUTF();
        //菜单数据
        MyData_Vip.getMe().setVipExperience(readInt());    //当前VIP经验
        MyData_Vip.getMe().setVipLv(readInt());            //当前VIP等级
        MyData_Vip.getMe().setFree_ChallengeNum(readInt());//免费挑战次数
        MyData_Vip.getMe().setFree_LuckyNum(readInt());  //免费低级抽卡次数
        MyData_WuJin.getMe().layer_number = (readInt());         //无尽模式 层数
        MyData_WuJin.getMe().scroe = (readInt());                //无尽模式 分数
        MyData.gameMoney = (readInt());            //玩家拥有的金币
        MyData.gameZuanShi = (readInt());          //玩家拥有的钻石
        MyData.GamePTOpenMaxRank = (readInt());      //普通关卡排行
        MyData.GameDYOpenMaxRank = (readInt());      //地下关卡排行
        MyData.roleType = (readInt());               //玩家当前选择角色  0～4
        MyData.liaoJi_ID = (readInt());              //疗伤
        MyData.Qiang_ID = (readInt());               //枪
        MyData.Dao_ID = (readInt());                 //刀
        MyData.equippedTank = (readIntArray(MyData.equippedTank)); //装在基地的坦克索引
        MyDB_LiaoJi.liaoJi = readIntArray2(MyDB_LiaoJi.liaoJi);                  //疗伤属性
        MyDB_Qiang.qiangLv = readIntArray2(MyDB_Qiang.qiangLv);                 //枪属性
        MyDB_Dao.DaoLv = readIntArray2(MyDB_Dao.DaoLv);                  //刀属性
        MyDB_Role.pifuInfo = readIntArray2(MyDB_Role.pifuInfo);                //皮肤属性
        MyData_Sign.datatime = readUTF();              //时间
        MyData.teachIndex = (readInt());              //教学值
        MyData_ZhanDouLi.zhanDouLi = (readInt());              //战斗力
        MyData_Sign.mySignOne = (readBoolean());              //双倍签到
        Teach.isTeach = (readBoolean());         //普通是否开始教学
        // TeachBegin runs right after isTeach is loaded and in the middle of the read, so it sees
        // the new isTeach while every field loaded below still holds its value from before the
        // load.
        Teach.TeachBegin();
        Teach2.isTeachHuanQiang = (readBoolean());
        Teach2.isTeachShengCun = (readBoolean());
        MyData_Active.getMe().active = readInt();      //活动开启
        MyData_Active.getMe().activeNum = readInt();   //活动开启次数
        MyData.isDYOpen = (readBoolean());             //地图 是否开启地下
        MyData_Sign.signBox = readIntArray(MyData_Sign.signBox);     //存读转盘
        MyData.GameYueKa = (readBoolean());
        MyData.GameZhongShengKa = (readBoolean());
        MyData.isGetYueKa = (readBoolean());
        MyData.isGetZhongShengKa = (readBoolean());
        GameFuHuo.isNoOneFuHuo = (readBoolean());
        MyData.timeYueKaStart = (readUTF());
        MyData.giftXinShouLiBao = (readBoolean());    //新手礼包
        MyData.giftChaoShenDaLiBao = (readBoolean());    //超神大礼
        MyData.giftChaoFanDaLiBao = (readBoolean());    //超凡大礼包
        MyData_EveryDayTask.isNew = readBoolean();                    //更新数据
        MyData_EveryDayTask.task = readIntArray2(MyData_EveryDayTask.task); //存读每日任务
        MyData_Active.twoActive = readInt(); 			//双倍%
        MyData.totalMoney = readInt();                //总充值
        MyData_TotalMoney.complete = readIntArray(MyData_TotalMoney.complete);    //领取奖励
        MyData.isShuJiaLiBao = (readBoolean());          //是否激活暑假礼包
        // This line reads nothing from the stream. It replaces the roleType loaded earlier with
        // MyDB_Role.getRoleId(), which runs after pifuInfo has been loaded. save() has no write at
        // this point, so the layout stays aligned.
        MyData.roleType = (MyDB_Role.getRoleId());                   // 玩家当前选择角色  0～4 显示到游戏界面上
        MyData.inGameTime = readInt(); //游戏内时间
        GiftChaoZhiDaLiBao2.isTip = (readBoolean());       //抽个大礼 提醒点
        // The flag is always read first so the stream stays aligned, and it is then forced to true
        // whenever GameMain.getJiFei() returns false.
        if (!GameMain.getJiFei()) {
            GiftChaoZhiDaLiBao2.isTip = (true);
        }
        GameZQChouJiang.zpNum = (readInt());            //幸运转盘次数
        GameZQChouJiang.isTijiaoGuoShoujiHaoMa = (readBoolean());//是否点确定了
        GameZQChouJiang.isChongZhi = (readBoolean());   //点的确定是否充值过
        HuoDong.iszhongqiu = (readBoolean());   //是否领取
        MyData_Sign.isZhuanPan = readBoolean();
        GiftBaoYue8.BaoYue = (readInt());               //第几天
        GiftBaoYue8.isBaoYueSuccess = (readBoolean());  //包月激活
        GiftBaoYue8.BaoYueID = (readInt());            //激活包月的ID
        GiftBaoYue8.isTodaylingqu = (readBoolean());    //今天领取
        // A stored true for iszhongqiu is consumed here. The flag is cleared and props 22 to 25,
        // loaded earlier, are set to zero, so the next save writes false and those zero counts.
        if (HuoDong.iszhongqiu) {
            HuoDong.iszhongqiu = false;
            MyData_Props.propsNum[22] = 0;
            MyData_Props.propsNum[23] = 0;
            MyData_Props.propsNum[24] = 0;
            MyData_Props.propsNum[25] = 0;
        }
        xiaomi.xm_liBao = (readInt());   //小米礼包
        xiaomi.lingqu = (readIntArray(xiaomi.lingqu));

        GameTreasureScreen.qtnum = readInt();
        GameTreasureScreen.zsnum = readInt();
        GameActiveGroup.ResourtNum = readInt();
        GameActiveGroup.ActiveNum = readInt();
        GuangGao.freelibaoNum = readInt();
        GuangGao.numID = readInt();
        GuangGao.num = readIntArray2(GuangGao.num);
        // shopTime is read as a four-byte int, matching the int cast it gets in save().
        MyTime.shopTime = readInt();
        // lastSecond holds whole seconds since the epoch, stamped by writeMyRecord just before
        // each save through it.
        LandTimeUtils.lastSecond = readInt();
        GuangGao.secondDayTilps = readInt();
        GuangGao.freezsNum = readInt();
        GameZQChouJiang.spNum = (readInt());            //转盘视频次数
        GuangGao.bronzeNum = readInt();
        GuangGao.hycjsxNum = readInt();
        GuangGao.hycjNum = readInt();

        GuangGao.readyNum = readIntArray(GuangGao.readyNum);
        GuangGao.qhNum = readInt();
        GuangGao.qianglvNum = readIntArray(GuangGao.qianglvNum);
        GuangGao.daolvNum = readIntArray(GuangGao.daolvNum);
        GuangGao.liaojilvNum = readIntArray(GuangGao.liaojilvNum);
        GuangGao.rolelvNum = readIntArray(GuangGao.rolelvNum);
        GuangGao.wnspNum = readInt();
    }

    /**
     * Runs only inside writeRecord while dos points at the temporary file. Any exception thrown
     * here leaves the existing record as it was.
     */
    @Override
    protected void save() throws IOException {
        //成就
        writeIntArray2(MyData_Achievement.ACHIEVEMENT);
        writeIntArray(MyData_Achievement.Acompletion);
        //每日任务
        writeIntArray2(MyData_EveryDayTask.everyDayTask);
        //在线奖励
        writeIntArray(MyData_OnLine.receive);
        //排行榜
        writeIntArray(MyData_RankMap.getMe().rankPT);
        writeIntArray(MyData_RankMap.getMe().rankDY);

        writeIntArray(MyData_Sign.signInfol);
        writeInt(MyData_Sign.signID);
        writeInt(MyData_Sign.signDay);
        //道具
        writeIntArray(MyData_Props.propsNum);
        //VIP特权礼包；

        writeIntArray(MyData_Vip.getMe().vipFinsh);
        //无尽
        writeIntArray(MyData_WuJin.getMe().lingQu);
        //头像数据
        writeInt(MyData_headAndName.myRankScore);
        writeInt(MyData_headAndName.myWujinScore);
        writeInt(MyData_headAndName.rankPM);
        writeInt(MyData_headAndName.wuJinPM);
        writeInt(MyData_headAndName.wuJinPM);
        writeInt(MyData_headAndName.headId);
        // DataOutputStream.writeUTF throws on a null string, so name must be set before any save.
        writeUTF(MyData_headAndName.name);
        //菜单数据
        writeInt(MyData_Vip.getMe().getVipExperience());      //当前VIP经验
        writeInt(MyData_Vip.getMe().getVipLv());              //当前VIP等级
        writeInt(MyData_Vip.getMe().getFree_ChallengeNum());  //免费挑战次数
        writeInt(MyData_Vip.getMe().getFree_LuckyNum());      //低级抽卡次数
        writeInt(MyData_WuJin.getMe().layer_number);          //无尽模式   层数
        writeInt(MyData_WuJin.getMe().scroe);                 //无尽模式   分数

        writeInt(MyData.gameMoney);           //玩家拥有的金币
        writeInt(MyData.gameZuanShi);          //玩家拥有的钻石
        writeInt(MyData.GamePTOpenMaxRank);   //普通关卡排行
        writeInt(MyData.GameDYOpenMaxRank);    //地下关卡排行
        writeInt(MyData.roleType);             //玩家当前选择角色  0～4
        writeInt(MyData.liaoJi_ID);            //疗伤
        writeInt(MyData.Qiang_ID);             //枪
        writeInt(MyData.Dao_ID);               //刀
        writeIntArray(MyData.equippedTank);     //坦克索引
        writeIntArray2(MyDB_LiaoJi.liaoJi);            //疗伤属性
        writeIntArray2(MyDB_Qiang.qiangLv);           //枪属性
        writeIntArray2(MyDB_Dao.DaoLv);              //刀属性
        writeIntArray2(MyDB_Role.pifuInfo);          //皮肤属性
        writeUTF(MyData_Sign.datatime);         //时间
        writeInt(MyData.teachIndex);
        writeInt(MyData_ZhanDouLi.zhanDouLi);         //战斗力
        // writeBoolean unboxes each flag and writes it as a single byte.
        writeBoolean(MyData_Sign.mySignOne);         //双倍签到
        writeBoolean(Teach.isTeach);          //普通是否开始教学
        writeBoolean(Teach2.isTeachHuanQiang);
        writeBoolean(Teach2.isTeachShengCun);
        writeInt(MyData_Active.getMe().active);    //活动开启
        writeInt(MyData_Active.getMe().activeNum);   //活动开启次数
        writeBoolean(MyData.isDYOpen);       //地图 是否开启地下
        writeIntArray(MyData_Sign.signBox);    //存读转盘
        writeBoolean(MyData.GameYueKa);
        writeBoolean(MyData.GameZhongShengKa);
        writeBoolean(MyData.isGetYueKa);
        writeBoolean(MyData.isGetZhongShengKa);
        writeBoolean(GameFuHuo.isNoOneFuHuo);
        writeUTF(MyData.timeYueKaStart);
        writeBoolean(MyData.giftXinShouLiBao);  //新手礼包
        writeBoolean(MyData.giftChaoShenDaLiBao);  //超神大礼
        writeBoolean(MyData.giftChaoFanDaLiBao);  //超凡大礼包
        writeBoolean(MyData_EveryDayTask.isNew);                    //更新数据
        writeIntArray2(MyData_EveryDayTask.task);  //存读每日任务
        writeInt(MyData_Active.twoActive);    //双倍%
        writeInt(MyData.totalMoney);  //总充值
        writeIntArray(MyData_TotalMoney.complete);  //领取奖励
        writeBoolean(MyData.isShuJiaLiBao);  //是否激活暑假礼包
        // No value is written between isShuJiaLiBao and inGameTime, matching read(), where the
        // roleType line between them reads nothing.
        writeInt(MyData.inGameTime);//游戏内时间
        writeBoolean(GiftChaoZhiDaLiBao2.isTip);       //抽个大礼 提醒点
        writeInt(GameZQChouJiang.zpNum);               //幸运转盘次数
        writeBoolean(GameZQChouJiang.isTijiaoGuoShoujiHaoMa);//是否点确定了
        writeBoolean(GameZQChouJiang.isChongZhi);   //点的确定是否充值过
        writeBoolean(HuoDong.iszhongqiu);   //是否领取
        writeBoolean(MyData_Sign.isZhuanPan);
        writeInt(GiftBaoYue8.BaoYue);           //第几天
        writeBoolean(GiftBaoYue8.isBaoYueSuccess);   //包月激活
        writeInt(GiftBaoYue8.BaoYueID);           //激活包月的ID
        writeBoolean(GiftBaoYue8.isTodaylingqu);    //今天领取

        writeInt(xiaomi.xm_liBao);   //小米礼包
        writeIntArray(xiaomi.lingqu);

        writeInt(GameTreasureScreen.qtnum);
        writeInt(GameTreasureScreen.zsnum);
        writeInt(GameActiveGroup.ResourtNum);
        writeInt(GameActiveGroup.ActiveNum);
        writeInt(GuangGao.freelibaoNum);
        writeInt(GuangGao.numID);
        writeIntArray2(GuangGao.num);
        // shopTime is narrowed to int before writing, and read() stores those four bytes back into
        // the same field.
        writeInt((int) MyTime.shopTime);
        writeInt(LandTimeUtils.lastSecond);
        writeInt(GuangGao.secondDayTilps);
        writeInt(GuangGao.freezsNum);
        writeInt(GameZQChouJiang.spNum);
        writeInt(GuangGao.bronzeNum);
        writeInt(GuangGao.hycjsxNum);
        writeInt(GuangGao.hycjNum);
        writeIntArray(GuangGao.readyNum);
        writeInt(GuangGao.qhNum);
        writeIntArray(GuangGao.qianglvNum);
        writeIntArray(GuangGao.daolvNum);
        writeIntArray(GuangGao.liaojilvNum);
        writeIntArray(GuangGao.rolelvNum);
        writeInt(GuangGao.wnspNum);

    }

    /**
     * Stamps lastSecond with the current time in whole seconds before writing, so the stored value
     * is the save time. The division truncates, so 5,999 ms becomes 5.
     */
    public void writeMyRecord(int rec) {
        LandTimeUtils.lastSecond = (int) ((Calendar.getInstance().getTimeInMillis()) / 1000);
        writeRecord(rec);
        // writeRecord only logs its errors, so this second write runs even if writing slot rec
        // failed, and each record succeeds or fails on its own.
        GameStartLoadScreen.userData2.writeRecord(2);
    }

}
