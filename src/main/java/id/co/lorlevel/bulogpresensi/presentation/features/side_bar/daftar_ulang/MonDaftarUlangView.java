/*
 * The contract through which the list presenter hands approval items or result messages to the
 * fragment.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

import java.util.List;

public interface MonDaftarUlangView extends ResultCallback{

    void showApprovals(List<RegistrationItem> approvals);
}
