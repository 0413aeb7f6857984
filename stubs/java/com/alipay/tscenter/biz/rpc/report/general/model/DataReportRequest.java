/*
 * Stand-in for Alipay's DataReportRequest (com.alipay.tscenter.biz.rpc.report.general.model): the
 * data of a device report. The app uses it only as a type.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;

public class DataReportRequest implements Serializable {
}
