/*
 * Data-binding base class for a contact picker with a search EditText, an included top bar
 * binding, two RecyclerViews and a SideBar, each stored under two names. ContactSelectImplBinding
 * fills it from its mapped bindings array, taking searchInput from slot 3, topBar from 2,
 * contactList from 4, selectList from 6 and letterSideBar from 5.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welvevan.yeyan.widgets.sort_list.SideBar;

public abstract class ContactSelectBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ThreeTextBinding3 topBar;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final RecyclerView selectList;
    @NonNull
    public final SideBar letterSideBar;
    @NonNull
    public final EditText edtBuildGroupSearch;
    @NonNull
    public final RecyclerView rvFriends;
    @NonNull
    public final RecyclerView rvSelectedMembers;
    @NonNull
    public final SideBar sideBar;

    public ContactSelectBinding(Object bindingComponent,
                                View root, int localFieldCount, EditText searchInput,
                                ThreeTextBinding3 topBar, RecyclerView contactList,
                                RecyclerView selectList, SideBar letterSideBar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.topBar = topBar;
        // The field is assigned first because setContainedBinding reads it; the call links the
        // include to this binding as its container.
        setContainedBinding(this.topBar);
        this.contactList = contactList;
        this.selectList = selectList;
        this.letterSideBar = letterSideBar;
        // edtBuildGroupSearch, rvFriends, rvSelectedMembers and sideBar are the same objects as
        // searchInput, contactList, selectList and letterSideBar.
        this.edtBuildGroupSearch = searchInput;
        this.rvFriends = contactList;
        this.rvSelectedMembers = selectList;
        this.sideBar = letterSideBar;
    }
}
