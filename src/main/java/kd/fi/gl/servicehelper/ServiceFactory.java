/*
 * Resolves service objects by short name. A static initializer fills a name-to-class-name table
 * once, when the class loads. getService looks a name up in that table and fails fast on unknown
 * names. It hands the matching fully qualified class name to TypesContainer, which produces the
 * instance. Callers get back a plain Object and must cast it to the interface or class they
 * expect.
 */
package kd.fi.gl.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;

/**
 * All state is static, so every caller in the process shares one table and one lookup path;
 * instances of this class add nothing.
 */
public class ServiceFactory {

    /**
     * Keys are the names callers pass to getService and values are fully qualified class names
     * stored as plain strings. Nothing here loads or checks those classes, so a mistyped class
     * name stays unnoticed until that key is first requested. The map is written only inside the
     * static block and only read afterwards, and class initialization completes before any thread
     * can call getService.
     */
    private static Map<String, String> serviceMap = new HashMap<>();

    static {
        // Each put adds one key; a key put twice would keep only the later class name, because
        // HashMap.put overwrites. Keys are matched exactly and case-sensitively, so
        // "balanceService" would not find this entry.
        serviceMap.put("BalanceService", "kd.fi.gl.service.BalanceServiceImpl");
        serviceMap.put("DetailBalanceService", "kd.fi.gl.service.DetailBalanceServiceImpl");
        serviceMap.put("AcctPullUpBalanceService", "kd.fi.gl.service.AcctPullUpBalanceServiceImpl");
        serviceMap.put("CashflowService", "kd.fi.gl.service.CashflowServiceImpl");
        serviceMap.put("CashFlowInitService", "kd.fi.gl.service.CashFlowInitServiceImpl");
        // The key and the class name do not have to agree: here "FlexDataUpdateService" resolves
        // to ReorderFlexDataUpgradeService, so callers must use the key exactly as written here,
        // not the class name.
        serviceMap.put("FlexDataUpdateService", "kd.fi.gl.upgradeservice.ReorderFlexDataUpgradeService");
        serviceMap.put("PeriodIdDataUpgradeService", "kd.fi.gl.upgradeservice.PeriodIdDataUpgradeService");
        serviceMap.put("PresetAcctUpgradeService", "kd.fi.gl.upgradeservice.PresetAcctUpgradeService");
        // Keys are kept with their spelling as written;
        // getService("PeriodDateFormatUpgradeService") would not match this entry and would throw.
        serviceMap.put("PeriodDateFormtUpgradeService",
            "kd.fi.gl.upgradeservice.PeriodDateFormtUpgradeService");
        serviceMap.put("CashFlowItemLNumUpgradeService",
            "kd.fi.gl.upgradeservice.CashFlowItemLNumUpgradeService");
        serviceMap.put("PresetCashFlowItemUpgradeService",
            "kd.fi.gl.upgradeservice.PresetCashFlowItemUpgradeService");
        // Values need not end in Impl; any class name that TypesContainer can resolve may be
        // registered.
        serviceMap.put("GlOrgBizChecker", "kd.fi.gl.service.GlOrgBizChecker");
        serviceMap.put("TaxReportService", "kd.fi.gl.service.TaxReportServiceImpl");
        serviceMap.put("CalPreinsdataInsertService",
            "kd.fi.gl.upgradeservice.CalPreinsdataInsertService");
        serviceMap.put("AssgrpDefValUpgradeService",
            "kd.fi.gl.upgradeservice.AssgrpDefValUpgradeService");
        serviceMap.put("IntellExecSchemaDescUpgradeService",
            "kd.fi.gl.upgradeservice.IntellExecSchemaDescUpgradeService");
        serviceMap.put("ReClassBalanceService", "kd.fi.gl.service.ReClassBalanceServiceImpl");
        serviceMap.put("ManagementItemUpgradeService",
            "kd.fi.gl.upgradeservice.ManagementItemUpgradeService");
        serviceMap.put("AcctService", "kd.fi.gl.service.AcctServiceImpl");
        serviceMap.put("CheckItemExecuteCallBackService",
            "kd.fi.gl.service.CheckItemExecuteCallBackServiceImpl");
        serviceMap.put("YearProfitAcctUpgradeService",
            "kd.fi.gl.upgradeservice.YearProfitAcctUpgradeService");
        serviceMap.put("NoticeUpgradeService", "kd.fi.gl.upgradeservice.NoticeUpgradeService");
        serviceMap.put("GLAccountBookService", "kd.fi.gl.service.GLAccountBookServiceImpl");
        serviceMap.put("AccountBookUpgradeService",
            "kd.fi.gl.upgradeservice.AccountBookUpgradeService");
        serviceMap.put("AccountBookNumberUpgradeService",
            "kd.fi.gl.upgradeservice.AccountBookNumberUpgradeService");
        serviceMap.put("BalancesheetUpgradeService",
            "kd.fi.gl.upgradeservice.BalancesheetUpgradeService");
        serviceMap.put("BalanceTransferService", "kd.fi.gl.service.BalanceTransferServiceImpl");
        serviceMap.put("AcccurrentTransferService",
            "kd.fi.gl.service.AcccurrentTransferServiceImpl");
        serviceMap.put("GLAccountTableRefService", "kd.fi.gl.service.GLAccountTableRefServiceImpl");
        serviceMap.put("CashFlowItemWrongAsstUpgradeService",
            "kd.fi.gl.upgradeservice.CashFlowItemWrongAsstUpgradeService");
        serviceMap.put("BalanceTransBalService", "kd.fi.gl.service.BalanceTransBalImpl");
        serviceMap.put("AcccurrentTransRecordService",
            "kd.fi.gl.service.AcccurrentTransRecordImpl");
        serviceMap.put("GLPermissionUpgradeService",
            "kd.fi.gl.upgradeservice.GLPermissionUpgradeService");
        serviceMap.put("BalanceCarriedIntoLeafService",
                "kd.fi.gl.service.BalanceCarriedIntoLeafServiceImpl");
        serviceMap.put("GLVoucherAmortUpgradeService",
                "kd.fi.gl.upgradeservice.GLVoucherAmortUpgradeService");
        serviceMap.put("FdaKpiService", "kd.fi.gl.service.FdaKpiServiceImpl");
        serviceMap.put("BalancesheetRepairUpgradeService",
                "kd.fi.gl.upgradeservice.BalancesheetRepairUpgradeService");
        serviceMap.put("FaDepreSplitDetailUpgradeService",
                "kd.fi.gl.upgradeservice.FaDepreSplitDetailUpgradeService");
        // Another key whose text differs from its class: "GLVoucherRewriteService" yields an
        // instance of GLVoucherRewriteStatusImpl from the synvoucher package.
        serviceMap.put("GLVoucherRewriteService", "kd.fi.gl.synvoucher.GLVoucherRewriteStatusImpl");
        serviceMap.put("NoticeCheckLogUpgradeService",
            "kd.fi.gl.upgradeservice.NoticeCheckLogUpgradeService");

        // The key is spelled "BanlanceServiceApiHelper" and must be passed with that spelling;
        // "BalanceServiceApiHelper" is not a key and would throw.
        serviceMap.put("BanlanceServiceApiHelper",
            "kd.fi.gl.api.BanlanceServiceApiHelper");
        serviceMap.put("CashflowServiceApiHelper",
            "kd.fi.gl.api.CashflowServiceApiHelper");

        serviceMap.put("NoticePermissionUpgradeService",
                "kd.fi.gl.upgradeservice.NoticePermissionUpgradeService");
        serviceMap.put("CtrlInforPermissionUpgradeService",
                "kd.fi.gl.upgradeservice.CtrlInforPermissionUpgradeService");
        // Entries in the voucher.dtxservice package are registered by key like every other entry;
        // callers reach them through getService by their short names.
        serviceMap.put("DtxVoucherDeleteService",
            "kd.fi.gl.voucher.dtxservice.DtxVoucherDeleteService");
        serviceMap.put("DtxVoucherSubmitService",
            "kd.fi.gl.voucher.dtxservice.DtxVoucherSubmitService");
        serviceMap.put("NoticeDescUpgradeService",
            "kd.fi.gl.upgradeservice.NoticeDescUpgradeService");
        serviceMap.put("GLAcccurrentUpgradeService",
            "kd.fi.gl.upgradeservice.GLAcccurrentUpgradeService");

        serviceMap.put("UpdateVoucherService", "kd.fi.gl.service.updatevoucher.UpdateVoucherServiceImpl");
        serviceMap.put("VoucherSupAjustUpgrade", "kd.fi.gl.upgradeservice.VoucherSupAjustUpgrade");

        // The key "NoticeFieldUpgrade" lacks the "Service" suffix that its class
        // NoticeFieldUpgradeService has, so only the shorter form resolves.
        serviceMap.put("NoticeFieldUpgrade", "kd.fi.gl.upgradeservice.NoticeFieldUpgradeService");
        serviceMap.put("NoticeOpdescUpgradeService",
            "kd.fi.gl.upgradeservice.NoticeOpdescUpgradeService");
        serviceMap.put("VoucherEntryOrgPeriodUpgradeService",
            "kd.fi.gl.upgradeservice.VoucherEntryOrgPeriodUpgradeService");
        // The words are swapped between key and class: "CustomAmortUpgradeService" resolves to
        // AmortCustomUpgradeService.
        serviceMap.put("CustomAmortUpgradeService",
            "kd.fi.gl.upgradeservice.AmortCustomUpgradeService");
        serviceMap.put("GLBaseDataInitService",
            "kd.fi.gl.upgradeservice.GLBaseDataInitService");

        serviceMap.put("TempVoucherIndexUpgradeService",
            "kd.fi.gl.upgradeservice.TempVoucherIndexUpgradeService");
        serviceMap.put("DataCollectMsService",
             "kd.fi.gl.service.DataCollectMsServiceImpl");
        serviceMap.put("ReciprocalInitEndInitService",
             "kd.fi.gl.service.ReciprocalInitEndInitServiceImpl");
        serviceMap.put("CheckItemUpgradeService",
             "kd.fi.gl.upgradeservice.CheckItemUpgradeService");
        serviceMap.put("VoucherBreakPointUpgradeService",
                "kd.fi.gl.upgradeservice.VoucherBreakPointUpgradeService");
        serviceMap.put("GLBlancesheetUpgradeService",
            "kd.fi.gl.upgradeservice.GLBlancesheetUpgradeService");
        serviceMap.put("GLFinRptPerssionUpgradeService",
            "kd.fi.gl.upgradeservice.GLFinRptPerssionUpgradeService");
        // This key and the one on the next entry differ only in "Perssion" versus "Permission" and
        // point to different classes, so each spelling reaches a different service.
        serviceMap.put("ReportPerssionUpgradeService",
            "kd.fi.gl.upgradeservice.ReportPerssionUpgradeService");
        serviceMap.put("ReportPermissionUpgradeService",
            "kd.fi.gl.upgradeservice.ReportPermissionUpgradeService");
        serviceMap.put("GLFPPermissionUpgradeService",
            "kd.fi.gl.upgradeservice.GLFPPermissionUpgradeService");
        serviceMap.put("DtxVoucherSavePresetService",
                "kd.fi.gl.voucher.dtxservice.DtxVoucherSavePresetService");
        serviceMap.put("ZeroAmountDirectionCheckService",
                "kd.fi.gl.upgradeservice.ZeroAmountDirectionCheckService");
        serviceMap.put("TempVoucherCashflowIndexUpgradeService",
            "kd.fi.gl.upgradeservice.TempVoucherCashflowIndexUpgradeService");
        serviceMap.put("AccountingSysService",
                "kd.fi.gl.service.AccountingSysServiceImpl");
        serviceMap.put("GLVoucherCountUpgradeService",
                "kd.fi.gl.upgradeservice.GLVoucherCountUpgradeService");
        serviceMap.put("VoucherNumberService",
                "kd.fi.gl.service.VoucherNumberService");
        serviceMap.put("CashflowInitPeriodUpgraedService",
            "kd.fi.gl.upgradeservice.CashflowInitPeriodUpgraedService");
        serviceMap.put("GLVchPerssionUpgradeService",
            "kd.fi.gl.upgradeservice.GLVchPerssionUpgradeService");
        serviceMap.put("CommonAssistService", "kd.fi.gl.service.CommonAssistServiceImpl");
        serviceMap.put("AccountBookEntryUpgradeService",
                "kd.fi.gl.upgradeservice.AccountBookEntryUpgradeService");
        serviceMap.put("FinancialBooksService", "kd.fi.gl.service.FinancialBooksServiceImpl");
        serviceMap.put("InitAcccurrentUpgradeService",
                "kd.fi.gl.upgradeservice.InitAcccurrentUpgradeService");
        serviceMap.put("AcctBalanceUpgradeService",
                "kd.fi.gl.upgradeservice.AcctBalanceUpgradeService");
        serviceMap.put("InitAcccurrentPeriodUpgradeService",
            "kd.fi.gl.upgradeservice.InitAcccurrentPeriodUpgradeService");
        serviceMap.put("AttachmentsCopyService", "kd.fi.gl.service.dtxservice.AttachmentsCopyService");
        serviceMap.put("FormulaLinkService", "kd.fi.gl.service.FormulaLinkServiceImpl");
        serviceMap.put("ReciprocalAcctTableVersionUpgrade",
            "kd.fi.gl.upgradeservice.ReciprocalAcctTableVersionUpgrade");
        serviceMap.put("InitAccctCurLocalUpgradeService",
                "kd.fi.gl.upgradeservice.InitAccctCurLocalUpgradeService");
        serviceMap.put("AgingService", "kd.fi.gl.service.AgingServiceImpl");
        // The key "AcNoticeService" resolves to NoticeWhiteBillDataUpgradeService in the
        // upgradeservice package, not to a class named after the key.
        serviceMap.put("AcNoticeService", "kd.fi.gl.upgradeservice.NoticeWhiteBillDataUpgradeService");
        serviceMap.put("GLReciPerssionUpgradeService", "kd.fi.gl.upgradeservice.GLReciPerssionUpgradeService");
        serviceMap.put("VoucherStatusMService", "kd.fi.gl.service.voucher.VoucherStatusMServiceImpl");
        serviceMap.put("GLPLPerssionUpgradeService", "kd.fi.gl.upgradeservice.GLPLPerssionUpgradeService");
        serviceMap.put("GLParamUpgradeService", "kd.fi.gl.upgradeservice.GLParamUpgradeService");
        serviceMap.put("CashflowDesignService", "kd.fi.gl.service.CashflowDesignServiceImpl");
        serviceMap.put("ClosePeriodMService", "kd.fi.gl.service.closeperiod.ClosePeriodMServiceImpl");
        // "GLPermissionUpgradeService2" is a key of its own and does not replace the
        // "GLPermissionUpgradeService" entry; both remain available, each with its own class.
        serviceMap.put("GLPermissionUpgradeService2", "kd.fi.gl.upgradeservice.GLPermissionUpgradeService2");
        // The three entries from here use the permupgrade subpackage and the spelling
        // "Permission". They sit beside the similar "Perssion" keys registered earlier, such as
        // GLReciPerssionUpgradeService, which resolve to other classes.
        serviceMap.put("GLReciPermissionUpgradeService", "kd.fi.gl.upgradeservice.permupgrade.GLReciPermissionUpgradeService");
        serviceMap.put("GLRptPermissionUpgradeService", "kd.fi.gl.upgradeservice.permupgrade.GLRptPermissionUpgradeService");
        serviceMap.put("GLVchPermissionUpgradeService", "kd.fi.gl.upgradeservice.permupgrade.GLVchPermissionUpgradeService");
        serviceMap.put("AssgrpService", "kd.fi.gl.service.AssgrpServiceImpl");
        serviceMap.put("VoucherIntegrationService", "kd.fi.gl.service.VoucherIntegrationServiceImpl");
        serviceMap.put("DtxVoucherSynSubmitService",
                "kd.fi.gl.voucher.dtxservice.DtxVoucherSynSubmitService");
        serviceMap.put("DtxVoucherSynStatusService",
                "kd.fi.gl.voucher.dtxservice.DtxVoucherSynStatusService");
        serviceMap.put("DtxVoucherSynBillNoService",
                "kd.fi.gl.voucher.dtxservice.DtxVoucherSynBillNoService");
        serviceMap.put("DtxVoucherSynMarkErrorService",
                "kd.fi.gl.voucher.dtxservice.DtxVoucherSynMarkErrorService");
        serviceMap.put("DtxVoucherSynOperationService",
                "kd.fi.gl.voucher.dtxservice.DtxVoucherSynOperationService");
        // Unlike the other DtxVoucherSyn entries, this class lives under the govt.dtxservice
        // package; the key alone gives no hint of that.
        serviceMap.put("DtxVoucherSynDiffService",
                "kd.fi.gl.govt.dtxservice.DtxVoucherSynDiffService");
        serviceMap.put("GLSysParamQueryService", "kd.fi.gl.service.GLSysParamQueryServiceImpl");
        serviceMap.put("AccBalanceQingPermissionUpgradeService",
                "kd.fi.gl.upgradeservice.AccBalanceQingPermissionUpgradeService");
        // The basedatacheck entries register classes without an Impl suffix; their keys equal
        // their simple class names.
        serviceMap.put("BalanceCheckService", "kd.fi.gl.service.basedatacheck.BalanceCheckService");
        serviceMap.put("InitBalanceCheckService", "kd.fi.gl.service.basedatacheck.InitBalanceCheckService");
        serviceMap.put("InitCashFlowCheckService", "kd.fi.gl.service.basedatacheck.InitCashFlowCheckService");
        serviceMap.put("TempVoucherCheckService", "kd.fi.gl.service.basedatacheck.TempVoucherCheckService");
        serviceMap.put("InitAcccurrentCheckService", "kd.fi.gl.service.basedatacheck.InitAcccurrentCheckService");

        // The API-facing services from here sit in api.voucher and api.balance subpackages. Their
        // keys omit the Impl suffix that their classes carry.
        serviceMap.put("VoucherQueryApiService", "kd.fi.gl.service.api.voucher.VoucherQueryApiServiceImpl");
        serviceMap.put("VoucherExportApiService", "kd.fi.gl.service.api.voucher.VoucherExportApiServiceImpl");
        serviceMap.put("BalanceQueryApiService", "kd.fi.gl.service.api.balance.BalanceQueryApiServiceImpl");
        serviceMap.put("VoucherOpApiService", "kd.fi.gl.service.api.voucher.VoucherOpApiServiceImpl");

        // Keys are not limited to "Service" names; "AccountQuerySDK" and the parameter-upgrade key
        // below resolve the same way as any other entry.
        serviceMap.put("AccountQuerySDK", "kd.fi.gl.business.service.account.AccountQuerySDKImpl");
        serviceMap.put("CommonAssistDefaultValParamUpgrade", "kd.fi.gl.upgradeservice.glparamupgrade.CommonAssistDefaultValParamUpgrade");
        serviceMap.put("AccountIdsByBalanceService", "kd.fi.gl.service.AccountIdsByBalanceServiceImpl");
    }

    /**
     * The name is looked up in the static table, and a missing key throws at once; a found key's
     * class name is passed to TypesContainer, whose instance is returned. For example,
     * getService("AgingService") yields the instance for kd.fi.gl.service.AgingServiceImpl.
     * getService("agingservice") throws because the case differs, and getService(null) also
     * throws, since no null key is ever stored and the map returns null.
     */
    public static Object getService(String serviceName) {
        String className = serviceMap.get(serviceName);
        // The thrown message is loaded through ResManager under resource key "ServiceFactory_0" in
        // "fi-gl-servicehelper". String.format then fills %s with the requested name, so a null
        // name appears as the text "null". The exception is unchecked, so callers are not forced
        // to catch it.
        if (className == null)
            throw new RuntimeException(
                String.format(ResManager.loadKDString("%s对应的服务实现未找到。",
                    "ServiceFactory_0", "fi-gl-servicehelper"), serviceName));
        // Only a class name string travels from here onward. Whether the class exists and can be
        // instantiated is decided by TypesContainer at this call, not when the table was filled.
        // The result is returned as Object without any cast or type check.
        return TypesContainer.getOrRegisterSingletonInstance(className);
    }
}
