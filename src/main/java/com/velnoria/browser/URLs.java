/*
 * Holds the fixed host names, server addresses and a feature switch used across the app. Every
 * page address is HOME_PAGE_URL joined with a path and query, so changing that one constant moves
 * all of them. ResolveUrl compares the two shop hosts against a link's host to decide whether the
 * link is a product page.
 */
package com.velnoria.browser;

/**
 * 
 * 用于URL管理
 * 
 */
public class URLs {
	/**
	 * Matched by exact string equality, so a link on any other subdomain is not recognized.
	 */
	public final static String TB_HOST = "h5.m.taobao.com";
	public static final String TM_HOST = "detail.m.tmall.com";
	public final static String MY_HOST = "rebate-portal.example";
	
	public final static String HOME_PAGE_URL = "http://rebate-portal.example";
	public final static String UPDATA_URL = HOME_PAGE_URL + "/app/version.php"; // 版本检测文件
	public final static String QQ_SERVICE_URL = HOME_PAGE_URL + "/index.php?mod=about&act=qq"; // QQ在线客服
	public final static String HELP_EXPLAIN = HOME_PAGE_URL + "/index.php?mod=about&act=help";// 使用说明
	/**
	 * Ends with an open iid parameter, and RebatesPrice appends the item id directly, so id 123
	 * gives .../backfanli.php?iid=123.
	 */
	public final static String DATA_UTL = HOME_PAGE_URL + "/backfanli.php?iid="; // 抓取数据的地址
	/**
	 * Ends with a question mark, so only query parameters are meant to follow.
	 */
	public final static String WEBVIEW_URL = HOME_PAGE_URL + "/index.php?";
	public final static String ABOUT_US = HOME_PAGE_URL+"/index.php?mod=about&act=index";//关于我们的地址
	public final static String WITHDRAWALS = HOME_PAGE_URL+"/index.php?mod=user&act=tixian";//提现的地址
	public final static String SETTING = HOME_PAGE_URL+"/index.php?mod=user&act=info";//设置的地址
	public final static String REVENUE_DETAILS = HOME_PAGE_URL+"/index.php?mod=user&act=mingxi";//收益明细
	public final static String ATTENDANCE_PRIZES = HOME_PAGE_URL+"/index.php?mod=user&act=index";//签到领奖地址
	public final static String INVITE_PRIZES = HOME_PAGE_URL+"/index.php?mod=user&act=shoutu";//邀请领奖地址
	public final static String RECOMMENDATIONS = HOME_PAGE_URL+"/index.php?mod=user&act=msg&do=send";//推荐有礼地址
	public final static String SHOP_ANNOUNCEMENT = HOME_PAGE_URL+"/index.php?mod=user&act=news";//店铺公告地址
	public final static String ORDER_UNCLAIMED = HOME_PAGE_URL+"/index.php?mod=user&act=tradelist&action=find";//订单认领
	public final static String ORDER_MANAGEMENT = HOME_PAGE_URL+"/index.php?mod=user&act=tradelist&do=taobao";//订单管理的地址
	public final static String MESSAGE = HOME_PAGE_URL+"/index.php?mod=user&act=msg";//消息地址
	public final static String LOGOUT = HOME_PAGE_URL+"/index.php?mod=user&act=exit";//注销用户地址
	public final static String TAOBAO = HOME_PAGE_URL+"/index.php?mod=about&act=tradelist";//淘宝的地址
	// 开关按钮
	public final static boolean IS_REBATES = true; // 返利开关,TRUE开，FALSE关
	

}
