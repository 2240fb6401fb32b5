/*
 * Router contract for the approval screen. Detail results and save completion come in here, and
 * errors come through the inherited ErrorCallback.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.ErrorCallback;

public interface ApprovalRelokasiView extends ErrorCallback {

  void hideProgress();

  void showResult(RelocationDetailResponse response);

    void finishScreen();
}
