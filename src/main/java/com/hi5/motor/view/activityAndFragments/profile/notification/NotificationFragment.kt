/*
 * Shows the user's notifications in a RecyclerView and opens the related post for non-admin ones.
 * Each onResume asks NotificationViewModel for the list, and its observer refills the shared
 * notificationList, refreshes the adapter, saves the returned user to the session and updates the
 * toolbar count. A tap on a non-admin row asks the view model to mark it read; on success the row
 * is marked read locally and PostDetailActivity starts with its car. initToolbar must set txtCount
 * before either observer writes to it.
 */
package com.hi5.motor.view.activityAndFragments.profile.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi5.motor.R
import com.hi5.motor.custom.LoadPhotoGlideModule
import com.hi5.motor.databinding.NotificationFragmentBinding
import com.hi5.motor.databinding.RowItemNotificationBinding
import com.hi5.motor.localdatabase.SessionControllers
import com.hi5.motor.model.SimpleMessagePojo
import com.hi5.motor.model.User
import com.hi5.motor.model.carsModel.Car
import com.hi5.motor.model.notificationModel.GetNotificationList
import com.hi5.motor.model.notificationModel.GetNotificationModel
import com.hi5.motor.network.ResourceObserver
import com.hi5.motor.network.ToastMessageErrorView
import com.hi5.motor.view.activityAndFragments.BaseFragment
import com.hi5.motor.view.activityAndFragments.MainActivity
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity
import com.hi5.motor.view.adapter.GenericAdapter
import com.hi5.motor.viewmodel.NotificationViewModel
import java.util.ArrayList
import java.util.Locale

/**
 * Bundle keys for the two optional string arguments, written by the two-argument newInstance and
 * read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NotificationFragment : BaseFragment() {

    private lateinit var binding: NotificationFragmentBinding
    private lateinit var notificationViewModel: NotificationViewModel

    private var param1: String? = null
    private var param2: String? = null


    /**
     * Created once in onCreate and passed to the adapter. After that it is only cleared and
     * refilled in addUsers or edited in place, and click handlers index it by adapter position.
     */
    private lateinit var notificationList: ArrayList<GetNotificationList>
    private lateinit var imageGlideModule: LoadPhotoGlideModule
    var notificationGenericAdapter: GenericAdapter<GetNotificationList, RowItemNotificationBinding>? = null
    /**
     * Set in initToolbar from the custom toolbar view; it first shows the stored profile count and
     * is then overwritten by each list response.
     */
    lateinit var txtCount : TextView
    lateinit var sessionControllers : SessionControllers
    lateinit var user : User
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        imageGlideModule = LoadPhotoGlideModule(context)
        notificationList = ArrayList()
        sessionControllers= SessionControllers(context)
    }

    override fun onChildCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = NotificationFragmentBinding.inflate(layoutInflater)

        // ViewModelProvider(this) scopes the view model to the fragment, while its LiveData is
        // observed with viewLifecycleOwner so observers are dropped when the view is destroyed.
        notificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)

        initBinding()
        initRecyclerViewBinding()
        return binding.root
    }

    override fun initBinding() {
        super.initBinding()
        initToolbar()
    }

    /**
     * A fresh list is requested on every resume, so coming back from PostDetailActivity reloads
     * unread states and the count.
     */
    override fun onResume() {
        super.onResume()
        requestGetNotification()
    }


    private fun initToolbar() {
        user = sessionControllers.userProfile
        setToolbar(binding.toolbar)
        binding.toolbar.setContentInsetsAbsolute(0, 0)

        val activity = requireActivity() as MainActivity
        // The cast and the !! require a MainActivity host whose support action bar is set;
        // otherwise this throws.
        val supportActionBar = activity.supportActionBar!!
        supportActionBar.setDisplayShowHomeEnabled(false)
        supportActionBar.setDisplayShowTitleEnabled(false)
        val view = LayoutInflater.from(context).inflate(R.layout.custom_toolbar_notification, null)
        supportActionBar.setCustomView(view)
        supportActionBar.setDisplayShowCustomEnabled(true)
        // setDisplayOptions replaces all display flags at once, so after this call only the custom
        // view is shown.
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        val title = view.findViewById<TextView>(R.id.title)
        val backButton = view.findViewById<ImageView>(R.id.backButton)
         txtCount = view.findViewById<TextView>(R.id.txtCount)
        title.text = dynamicBackend.getStringByKey("notification_label", "Notifications")

        backButton.setOnClickListener {
            PopUpFragment()
        }
        // The stored profile's count is shown until the first list response replaces it.
        txtCount.text = user.notification_count
    }

    fun initRecyclerViewBinding() {
        binding.notiRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        notificationGenericAdapter = object : GenericAdapter<GetNotificationList, RowItemNotificationBinding>(context, notificationList) {
            override fun getLayoutResId(): Int {
                return R.layout.row_item_notification
            }

            override fun onBindData(model: GetNotificationList, position: Int, dataBinding: RowItemNotificationBinding) {

                // Only an isUnread of 1 gives the grey unread background; 0 or any other value
                // gives white. The background is set in both branches because rows are reused.
                if (model.isUnread == 1L) {
                    dataBinding.mainDiv.setBackgroundColor(context.resources.getColor(R.color.grey,requireActivity().theme))
                } else {
                    dataBinding.mainDiv.setBackgroundColor(context.resources.getColor(R.color.white,requireActivity().theme))
                }
                val notifyType = model.notifiableType
                // Admin detection is a case-insensitive substring test. A type such as
                // "SystemAdmin" lowercases to "systemadmin", contains "admin", and so shows the
                // body in the regular font and light black.
                if (notifyType.lowercase(Locale.getDefault()).contains("admin")) {
                    dataBinding.txtStatus.text = model.body
                    val font = ResourcesCompat.getFont(requireActivity(), R.font.nunitosans_regular)!!
                    dataBinding.txtStatus.setTypeface(font)
                    dataBinding.txtStatus.setTextColor(context.resources.getColor(R.color.light_black,requireActivity().theme))
                } else {
                    val font = ResourcesCompat.getFont(requireActivity(), R.font.nunitosans_bold)!!
                    dataBinding.txtStatus.setTypeface(font)

                    // Non-admin rows show the activity text in bold: green only for "Approved" in
                    // any case, so "approved" is green and "Rejected" is red.
                    if (model.activity.equals("Approved", ignoreCase = true)) {
                        dataBinding.txtStatus.text = model.activity
                        dataBinding.txtStatus.setTextColor(context.resources.getColor(R.color.green,requireActivity().theme))
                    } else {
                        dataBinding.txtStatus.text = model.activity
                        dataBinding.txtStatus.setTextColor(context.resources.getColor(R.color.darkRed,requireActivity().theme))
                    }
                }
                // Only the first slider image is shown, and rows without a car show no image.
                if(model.car != null) {
                    imageGlideModule.loadSimpleImage(model.car.sliderImages[0], dataBinding.img)
                } else {
                    dataBinding.img.setImageDrawable(null)
                }
                dataBinding.txtCreatedAt.text = model.time
                dataBinding.txtpostName.text = model.title
            }

            override fun onItemClick(model: GetNotificationList, position: Int) {
                // Taps on admin rows do nothing. Other rows send their id as a string, so 42
                // becomes "42", and the tapped position is kept for the success handler.
                if (!model.notifiableType.lowercase(Locale.getDefault()).contains("admin")) {
                    requestReadNotification("" + notificationList[position].id, position)
                }
            }

        }
        binding.notiRecyclerView.adapter = notificationGenericAdapter
    }


    /**
     * Shows the progress state, asks the view model to mark one notification read, and observes
     * messagePojoLiveData for the result.
     */
    fun requestReadNotification(id: String, pos: Int) {
        showOrHideProgressBar(notificationViewModel)
        notificationViewModel.requestReadNotification(id)
        notificationViewModel.messagePojoLiveData.observe(viewLifecycleOwner, ResourceObserver.decorateWithErrorHandling(
               object : Observer<SimpleMessagePojo> {
                   override fun onChanged(pojo: SimpleMessagePojo) {
                       // Only the entry at pos is changed to read, so the row turns white without
                       // waiting for the next list request.
                       for (i in 0 until notificationList.size) {
                           if (i == pos) {
                               notificationList[i].isUnread = 0
                           }
                       }
                       notificationGenericAdapter!!.notifyDataSetChanged()
                       val intent = Intent(context, PostDetailActivity::class.java)
                       val key = Car::class.java.simpleName
                       // The tapped row's car is passed to PostDetailActivity, keyed by the simple
                       // class name of Car.
                       intent.putExtra(key, notificationList[pos].car)
                       startActivity(intent)
                   }
               },
               ToastMessageErrorView(activity)
           )
       )
    }

    private fun requestGetNotification() {
        notificationViewModel.requestNotificationList()
        // The loading flag is true only when no rows are held yet, as on a first open with 0 rows,
        // so a resume with rows already shown refreshes without setting loading.
        if (notificationList.size > 0) notificationViewModel.setLoading(false)
        else notificationViewModel.setLoading(true)
        showOrHideProgressBar(notificationViewModel)
        notificationViewModel.notificationLiveData.observe(viewLifecycleOwner, ResourceObserver.decorateWithErrorHandling(
            object : Observer<GetNotificationModel> {
                override fun onChanged(model: GetNotificationModel?) {
                    // An empty response shows the no-data layout; rows hide it again. The list,
                    // the stored profile and the count always follow the response.
                    if (model!!.notifications.size == 0)  binding.noDataFoundLayout.noDataFound.visibility = View.VISIBLE
                    else binding.noDataFoundLayout.noDataFound.visibility = View.GONE
                    addUsers(model.notifications)
                    // Saving the user here means initToolbar reads the updated count when the view
                    // is created again.
                    sessionControllers.userProfile =model.user
                    txtCount.text = model.user.notification_count
                }
            },
            ToastMessageErrorView(activity)
        )
    )
    }

    /**
     * Replaces rather than appends: the same list object is cleared and refilled, then the whole
     * adapter refreshes.
     */
    private fun addUsers(notiList: List<GetNotificationList>) {
        notificationList.clear()
        notificationList.addAll(notiList)
        notificationGenericAdapter!!.notifyDataSetChanged()
    }

    /**
     * The no-argument factory sets no arguments, so param1 and param2 stay null; the two-argument
     * factory stores both strings under the keys above.
     */
    companion object {

        @JvmStatic
        fun newInstance() =
            NotificationFragment()

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NotificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
