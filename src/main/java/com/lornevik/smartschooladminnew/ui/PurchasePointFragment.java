/*
 * Lets the admin look up a card by its number and buy green or blue points with it. onCreateView
 * binds the views, creates a PurchasePointsFragmentController around this fragment and its root
 * view, and registers the controller as click listener for the two purchase buttons and the search
 * icon. The controller reports results through ShowProgress, ShowCardAvailable, isCardPurchased
 * and the message methods, each of which posts its work to the UI thread. Card details are read
 * from PurchaseCardFeatureController's selected card, so the controller must set that card before
 * it reports the card as available. The controller is closed in onDetach.
 */
package com.lornevik.smartschooladminnew.ui;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.android.utils.HelperClass;
import com.lornevik.smartschooladminnew.modelclass.CardModel;
import com.lornevik.smartschooladminnew.singletonControllers.PurchaseCardFeatureController;
import com.lornevik.smartschooladminnew.ui.controller.PurchasePointsFragmentController;

public class PurchasePointFragment extends Fragment{
    private static final int MAX_VIEWS = 2;
    ViewPager mViewPager;
    PurchasePointsFragmentController fragmentController;

    //variable define for the views
    private View view = null;

    private TextView txt_card_points;
    private TextView txt_card_date;
    private TextView txt_card_no;
    private Button btn_purchase_green;
    private Button btn_purchase_blue;
    private EditText etxt_card_no;
    private ImageView img_search_card;
    private LinearLayout lay_card_detail_purchase;
    private ProgressBar progressBar;
    private Animation animShow, animHide;
    private CoordinatorLayout coordinatorLayout ;

    TranslateAnimation animate;

    /**
     * _InitUi must run before _RegisterControl, so that the buttons are not null. The controller
     * must be built before _RegisterControl, because it becomes their listener.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_purchase_points, container, false);
        _InitUi();
        fragmentController = new PurchasePointsFragmentController(this,view);
        _RegisterControl();
        return view;
    }

    /**
     * Every id must exist in R.layout.fragment_purchase_points, or the matching field stays null.
     */
    private void _InitUi() {
        coordinatorLayout= view.findViewById(R.id.coordinator_purchase_points);
        txt_card_points = view.findViewById(R.id.txt_card_points_purchase);
        txt_card_no = view.findViewById(R.id.txt_card_no_card_purchase);
        txt_card_date = view.findViewById(R.id.txt_card_issue_date_purchase);
        lay_card_detail_purchase = view.findViewById(R.id.lay_card_detail_purchase);
        img_search_card = view.findViewById(R.id.img_search_card_purchase);
        btn_purchase_green = view.findViewById(R.id.btn_purchase_green_points);
        btn_purchase_blue = view.findViewById(R.id.btn_purchase_blue_points);
        progressBar = view.findViewById(R.id.pbar_load_list);
    }

    private void initAnimation() {
        //define the show animation.
        animShow = AnimationUtils.loadAnimation(getContext(), R.anim.view_show);

        //define the hide animation.
        animHide = AnimationUtils.loadAnimation(getContext(), R.anim.view_hide);
    }

    /**
     * All three clickable views share one controller, which receives the clicked View.
     */
    private void _RegisterControl() {
        btn_purchase_green.setOnClickListener(fragmentController);
        btn_purchase_blue.setOnClickListener(fragmentController);
        img_search_card.setOnClickListener(fragmentController);
    }

    //----------- Call back for asign value to the list data ---------//
    public void ShowProgress(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility)
                    progressBar.setVisibility(View.VISIBLE);
                else
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * true fills and shows the card panel through setCardDetail. false hides the panel, so details
     * from an earlier search do not stay on screen, and opens an alert.
     */
    public void ShowCardAvailable(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility)
                    setCardDetail();
                else
                {
                    lay_card_detail_purchase.setVisibility(View.GONE);
                    HelperClass.OpenAlertDialog("Card is not Available!!",getActivity());
                }
            }
        });
    }

    /**
     * Reports only the result of the purchase in an alert dialog. The card panel and its values
     * are left as they are.
     */
    public void isCardPurchased(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility)
                    HelperClass.OpenAlertDialog("Point has been purchased Successfully.",getActivity());
                else
                    HelperClass.OpenAlertDialog("Sorry! Unable to purchase points!!",getActivity());
            }
        });
    }

    /**
     * This method changes views directly with no runOnUiThread, so it must be called on the UI
     * thread, as ShowCardAvailable does. The selected card must be non-null. Each value is
     * concatenated with "" so that an int is shown as text and not taken as a resource id.
     */
    public void setCardDetail(){
        CardModel cardModel = PurchaseCardFeatureController.getInstance().getSelectedCard();
        lay_card_detail_purchase.setVisibility(View.VISIBLE);
        txt_card_no.setText(""+cardModel.getCardNumber());
        txt_card_points.setText(""+cardModel.getCardPoint());
        txt_card_date.setText(""+cardModel.getCardDate());
    }

    /**
     * On this screen network state is shown in an alert dialog, not a snackbar.
     */
    public void ShowNetworkMessage(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    HelperClass.OpenAlertDialog("Network Available",getActivity());
                }
                else {
                    HelperClass.OpenAlertDialog("Network Not Available!!",getActivity());
                }
            }
        });
    }

    public void ShowbadRequestMessage(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Warning snackbar anchored to this screen's coordinatorLayout.
                MainApplication.dialogHelper.WarningSnackbar("Bad Request!!",coordinatorLayout);
            }
        });
    }

    /**
     * Closes the controller when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        fragmentController.close();
    }

}
