/*
 * Displays a user's profile in a fragment whose view is built once and then reused. onCreateView
 * inflates the data-bound layout on its first call only, then runs initialise and listeners.
 * initialise builds a UserRepository from the injected PrefsManager, takes the user it returns,
 * loads its picture with Glide and copies its text fields into the binding. It then highlights one
 * of five vehicle icons from the user's vehicle_type_id.
 */
package com.ralsano.deliveryagent.ui.modules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.databinding.FragmentProfileBinding
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.visible
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ProfileFragment : DaggerFragment() {

  /**
   * Holds the inflated root so that later onCreateView calls return the same view, and the binding
   * filled on the first call stays in place.
   */
  private var rootView: View? = null
  private lateinit var binding: FragmentProfileBinding

  @Inject
  lateinit var prefsManager: PrefsManager

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // On every call after the first, this check skips inflation, initialise and listeners, so the
    // user is read only once per fragment instance.
    if (rootView == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
      rootView = binding.root
      initialise()
      listeners()
    }
    return rootView
  }

  private fun initialise() {

    // The user may be null, so every field below uses a safe call; the text views then get null
    // text and show nothing.
    val user = UserRepository(prefsManager).getUser()

    // Glide.with needs a non-null Context, so the image load is skipped when the fragment has no
    // context. The placeholder shows until the image is loaded.
    if (context != null) {
      Glide.with(context!!)
          .load(user?.image_url)
          .placeholder(context?.getDrawable(R.drawable.default_img))
          .into(binding.imgProfile)
    }
    binding.tvName.text = user?.name
    binding.tvModel.text = user?.make_model
    binding.tvColor.text = user?.color
    binding.tvPhone.text = user?.phone_number
    binding.tvPlate.text = user?.plate_number
    // binding.ccp is disabled so that it takes no input on this screen.
    binding.ccp.isEnabled = false

    // The id is compared as a string. Values "1" to "5" pick walk, cycle, bike, car and truck in
    // that order. For "4", the car gets ic_car_s and a visible imCarSelected, while the other four
    // icons get their plain drawables and hidden overlays. A null user or any other value matches
    // no branch, so the icons keep whatever the layout set.
    when (user?.vehicle_type_id) {
      "1" -> {
        binding.imWalk.setImageDrawable(context?.getDrawable(R.drawable.ic_walk_s))
        binding.imWalkSelected.visible()
        binding.imCycle.setImageDrawable(context?.getDrawable(R.drawable.ic_cycle))
        binding.imCycleSelected.gone()
        binding.imBike.setImageDrawable(context?.getDrawable(R.drawable.ic_bike))
        binding.imBikeSelected.gone()
        binding.imCar.setImageDrawable(context?.getDrawable(R.drawable.ic_car))
        binding.imCarSelected.gone()
        binding.imTruck.setImageDrawable(context?.getDrawable(R.drawable.ic_truck))
        binding.imTruckSelected.gone()
      }
      "2" -> {
        binding.imWalk.setImageDrawable(context?.getDrawable(R.drawable.ic_walk))
        binding.imWalkSelected.gone()
        binding.imCycle.setImageDrawable(context?.getDrawable(R.drawable.ic_cycle_s))
        binding.imCycleSelected.visible()
        binding.imBike.setImageDrawable(context?.getDrawable(R.drawable.ic_bike))
        binding.imBikeSelected.gone()
        binding.imCar.setImageDrawable(context?.getDrawable(R.drawable.ic_car))
        binding.imCarSelected.gone()
        binding.imTruck.setImageDrawable(context?.getDrawable(R.drawable.ic_truck))
        binding.imTruckSelected.gone()
      }
      "3" -> {
        binding.imWalk.setImageDrawable(context?.getDrawable(R.drawable.ic_walk))
        binding.imWalkSelected.gone()
        binding.imCycle.setImageDrawable(context?.getDrawable(R.drawable.ic_cycle))
        binding.imCycleSelected.gone()
        binding.imBike.setImageDrawable(context?.getDrawable(R.drawable.ic_bike_s))
        binding.imBikeSelected.visible()
        binding.imCar.setImageDrawable(context?.getDrawable(R.drawable.ic_car))
        binding.imCarSelected.gone()
        binding.imTruck.setImageDrawable(context?.getDrawable(R.drawable.ic_truck))
        binding.imTruckSelected.gone()
      }
      "4" -> {
        binding.imWalk.setImageDrawable(context?.getDrawable(R.drawable.ic_walk))
        binding.imWalkSelected.gone()
        binding.imCycle.setImageDrawable(context?.getDrawable(R.drawable.ic_cycle))
        binding.imCycleSelected.gone()
        binding.imBike.setImageDrawable(context?.getDrawable(R.drawable.ic_bike))
        binding.imBikeSelected.gone()
        binding.imCar.setImageDrawable(context?.getDrawable(R.drawable.ic_car_s))
        binding.imCarSelected.visible()
        binding.imTruck.setImageDrawable(context?.getDrawable(R.drawable.ic_truck))
        binding.imTruckSelected.gone()
      }
      "5" -> {
        binding.imWalk.setImageDrawable(context?.getDrawable(R.drawable.ic_walk))
        binding.imWalkSelected.gone()
        binding.imCycle.setImageDrawable(context?.getDrawable(R.drawable.ic_cycle))
        binding.imCycleSelected.gone()
        binding.imBike.setImageDrawable(context?.getDrawable(R.drawable.ic_bike))
        binding.imBikeSelected.gone()
        binding.imCar.setImageDrawable(context?.getDrawable(R.drawable.ic_car))
        binding.imCarSelected.gone()
        binding.imTruck.setImageDrawable(context?.getDrawable(R.drawable.ic_truck_s))
        binding.imTruckSelected.visible()
      }
    }
  }

  private fun listeners() {
  }
}
