package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

//Класс адаптера
public class my_Adapter extends BaseAdapter {
	private static final String TAG = "Class: my_Adapter";
	// массив данных
	private ArrayList<Item> items;
	private LayoutInflater inflater;
	//контекст приложения
	private Context context;
	private int selectedId=0;
	private my_Options prefs;
	public int controlNumber;
	
	public my_Adapter(Context _context) {
		super();
		context = _context;
		inflater = LayoutInflater.from(context);
		// заполняем массив
		fillItems();
		prefs=new my_Options(context);
	}

	/**
	 * Lists drawable "background", then "background1", "background2" and so on, stopping at the
	 * first missing number. If the unnumbered one exists, the numbered scan starts at 2.
	 */
	public void fillItems() {
		controlNumber=1;
		items = new ArrayList<Item>();
		Item _item;
		int resID;
		String itemname=context.getResources().getString(R.string.background_name_new);
		int imgnum=1;
		resID = context.getResources().getIdentifier("background",
				"drawable", "com.quabevik.wallpapers.wp30008");
		if (resID!=0){
			_item = new Item();
			_item.name = itemname;
			_item.id = resID;
			items.add(_item);
			// Running product of each id's last two decimal digits. It wraps on int overflow, and
			// any id ending in 00 pins it at 0.
			controlNumber*=_item.id%100;
			imgnum++;
		}
		do
		{
			resID = context.getResources().getIdentifier
					("background"+imgnum, "drawable", "com.quabevik.wallpapers.wp30008");
			// A gap ends the scan: with background1..8 present and background5 removed, only 1..4
			// are listed.
			if (resID!=0){
				_item = new Item();
				_item.name = itemname+" "+imgnum;
				_item.id = resID;
				items.add(_item);
				controlNumber*=_item.id%100;
				imgnum++;
			}
		}while (resID!=0);
	}

	// количество элементов в списке
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	// получить id элемента списка
	public long getItemId(int position) {
		return position;
	}

	//получить число типов представлений, которые могут использоваться
	public int getViewTypeCount() {
		return 1;
	}

	//получить тип созданного представления по его позиции в списке
	public int getItemViewType(int position) {
		return 0;
	}

	// получить элемент
	public Object getItem(int position) {
		return items.get(position);
	}

	//Ссылки на View элемента списка
	static class ViewItemHolder {
		TextView name;
		CheckBox selected;
	}

	// получить представление элемента списка
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewItemHolder itemHolder;
		if (convertView == null) {
			// на основе элемента списка создадим его представление
			convertView = inflater.inflate(R.layout.listview_item, parent, false);
			// сначала получим все View, которые нужно будет заполнить
			itemHolder=new ViewItemHolder();
			itemHolder.selected = convertView.findViewById(R.id.checkBox);
			itemHolder.name = convertView.findViewById(R.id.item_title);
			//запишем получившееся состояние в convertView
			convertView.setTag(itemHolder);
			//Обработчики checkbox
			View.OnClickListener ocl=new View.OnClickListener(){
				public void onClick(View v) {
					CheckBox _check = (CheckBox) v;
					boolean _isChecked = _check.isChecked();
					//устанавливаем видимость изображения в настройках
					prefs.setImageVisibility((Integer)_check.getTag(),_isChecked);
					//Сохранения изменений опций
					prefs.savePref();
				}
			};
			// One listener per inflated row. It reads the position from the tag at click time, so
			// a recycled row reports the position it now shows.
			itemHolder.selected.setOnClickListener(ocl);
		}
		else
		{
			itemHolder=(ViewItemHolder)convertView.getTag();
		}
		Item _item=items.get(position);
		//заполним представление данными элемента
		itemHolder.name.setText(_item.name);
		//присвоим чекбоксу соответствующий ему индекс(необходимо для обработчика)
		itemHolder.selected.setTag(position);
		// Visibility is stored by list position, not by resource id.
		itemHolder.selected.setChecked(prefs.getImageVisibility(position));
		//вернём полученное View
		return convertView;
	}

//Класс элемента списка фонов
	class Item {
		// название фона
		String name;
		// id ресурса изображения
		int id;
	}
    
    //Возвращает индекс элемента по его значению
	public int getItemIdByValue(Object _item){
		// Item does not override equals, so only the same instance matches; anything else gives
		// -1.
		return items.indexOf(_item);
	}
	
	//Устанавливает Id выбранного фона
	public void setSelectedId(int _id){
		// Accepts 0 through items.size() inclusive; any other value, or no list, becomes 0.
		if (items!=null && _id <= items.size() && _id >= 0){
		   selectedId = _id;
		}
		else{
			selectedId=0;
		}
		notifyDataSetChanged();
	}
	//Возвращает Id выбранного фона
	public int getSelectedId(){
		return selectedId;
	}


}
