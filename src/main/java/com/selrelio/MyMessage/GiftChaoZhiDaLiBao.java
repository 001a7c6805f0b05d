package com.selrelio.MyMessage;

/**
 * The 超值大礼包 dialog of the GiftBase family; NewChaoZhiDaLiBaoType reads the clicked type and
 * the 29-yuan flag that it inherits from GiftBase.
 */
public class GiftChaoZhiDaLiBao extends GiftBase {
}
