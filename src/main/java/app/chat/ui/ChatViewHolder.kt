package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding

/** Holder of one conversation message row. */
class ChatViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
