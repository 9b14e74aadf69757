package com.evlelor.preschool.learning.games.ServerService.InterfaceUtility;

import com.evlelor.preschool.learning.games.ServerService.ChildEndpoints.ChildInfoModel;

import java.util.List;

/**
 * Receives the children stored on the server for the signed-in parent.
 */
public interface ChildInfoGetInterface {
    void passChildListStored(List<ChildInfoModel> childInfoModelArrayList);
}
