package com.evlelor.preschool.learning.games.ServerService.InterfaceUtility;

import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.ReportDataModel;
import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.ReportDataModelId;

import java.util.List;

/**
 * Receives one kid's progress rows from the server: the rows, the kid's id (as text), the email
 * of the account they belong to, and the same rows with the kid's id.
 */
public interface ChildReportDataPassInterface {
    void passChildReportList(List<ReportDataModel> childReportList, String currentType, String passEmailCurrent, List<ReportDataModelId> reportDataModelsWithId);
}
