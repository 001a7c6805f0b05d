/*
 * Static hooks that turn gameplay events into counter updates: an enemy killed, a level rated or a
 * prop used updates the matching achievement, daily-task, rank or prop counters.
 */
package com.selrelio.GameRecord;

import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Achievement;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyData.MyData_Sound;

public class MyRecordData extends MyData {

    public static void enemyDie(GameEnemy enemy) {
        MyData_Achievement.Achievement_XiaoMieEnemy(enemy.killType);// 成就----------------击杀各个敌人；
        // An enemy of type 20 or above counts toward daily task 2 only when its hp is zero or
        // below.
        if (enemy.type >= 20 && enemy.enemyInterface.getHp() <= 0) {//每日任务-----------杀boss
            MyData_EveryDayTask.setEveryDayTask(2, 1);
        }
        // Only killType 0 and 2 feed daily tasks 5 and 6; any other kill type updates only the
        // achievement above.
        switch (enemy.killType) {// 每日任务-------------- ---------击杀普通兵
            case 0://普通兵，用机枪杀了
                MyData_EveryDayTask.setEveryDayTask(5, 1);
                break;
            case 2://普通兵，被合成掉了
                MyData_EveryDayTask.setEveryDayTask(6, 1);
                break;

        }
    }


    public static void guanKaPingJia(int rank)//关卡评价
    {
        System.out.println("MyRecordData::本关评价==" + rank);
        // The rating is stored for the current GameRank before the task check, and only ratings 6
        // and 7 count toward tasks 9 and 1.
        MyData_RankMap.getMe().setRankInfo(GameRank, rank);
        switch (rank) {
            case 6:
                MyData_EveryDayTask.setEveryDayTask(9, 1);
                break;
            case 7:
                MyData_EveryDayTask.setEveryDayTask(1, 1);
                break;
        }
    }


    public static void useShouLei() {
        // Each prop use passes -1 for its prop slot (2, 3 or 4) and 1 for its achievement (7, 8 or
        // 10); useHongZha also plays a sound.
        MyData_Props.getMe().setPropsNum(2, -1);
        MyData_Achievement.setAchievement(7, 1);//使用道具
    }

    public static void useYiLiaoBao() {
        MyData_Props.getMe().setPropsNum(3, -1);
        MyData_Achievement.setAchievement(8, 1);//使用道具
    }

    public static void useHongZha() {
        MyData_Props.getMe().setPropsNum(4, -1);
        MyData_Achievement.setAchievement(10, 1);//使用道具-紅炸
        MyData_Sound.getMe().sonudRole(2);

    }
}
