/*
 * A plain enum with no fields or methods; each offer is known only by its constant.
 */
package com.selrelio.MyMessage;

/** The gift offers, as the pay panels and their buttons name them. */
public enum GiftType {
	chaoshendalibao, chaofandalibao, tehuidalibao, lueshataozhuang, xinshoulibao, xinshoufuhuo, fuhuodalibao,
	chaozhidalibao, buchongjinbi18000, rumen, jingying, zhanshen
}
